/*
 * Stand-in for AndroidX's PreferenceFragmentCompat under its obfuscated names, over the framework's
 * android.preference.PreferenceFragment: Y.i is the preference screen, aa tells that preferences
 * were added, ba that the view is set up, ha a pending runnable, G() binds the screen to the list,
 * I records that a lifecycle call reached the base (C() is onDestroyView). The framework's
 * lifecycle calls reach the obfuscated methods a(Context), a(View, Bundle), a(MenuItem), a(Menu).
 */
package b.r;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.preference.Preference;

import b.a.a.m;

public abstract class q extends PreferenceFragment {
    public final Manager Y = new Manager();
    public boolean aa;
    public boolean ba;
    public Runnable ha;
    public boolean I;

    /** The preference manager's part that the code reads: i is the screen. */
    public static class Manager {
        public Preference i;
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    /** setPreferencesFromResource */
    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        addPreferencesFromResource(preferencesResId);
        Y.i = new Preference(getPreferenceScreen());
        aa = true;
    }

    /** findPreference */
    public Preference a(CharSequence key) {
        return new Preference(findPreference(key));
    }

    /** bindPreferences */
    public void G() {
        getPreferenceScreen().bind(getListView());
    }

    public void C() {
        I = true;
    }

    public m c() {
        return (m) getActivity();
    }

    public Context g() {
        return getContext();
    }

    public void f(Bundle args) {
        setArguments(args);
    }

    public void a(Context context) {
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public void a(Menu menu) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        a(menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }
}

/*
 * Shows help by creating an AboutDialogFragment with isAbout set true in its argument bundle. It
 * is passed under the tag HELP to a transaction object obtained through the host, and the click is
 * reported handled.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import b.k.a.B;

import com.ns.videosplitter.AboutDialogFragment;

public  class HelpClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public HelpClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        b.k.a.n fm = fragment.c().s();
        final AboutDialogFragment aboutDialog = new AboutDialogFragment();
        Bundle args = new Bundle();
        // The dialog reads this flag from its arguments.
        args.putBoolean("isAbout", true);
        aboutDialog.f(args);
        aboutDialog.fa= false;
        aboutDialog.ga = true;
        final B ft = fm.a();
        ((b.k.a.a_2) ft).a(0, aboutDialog, "HELP", 1);
        ft.a();
        return true;
    }
}

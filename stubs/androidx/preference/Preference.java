/*
 * Stand-in for AndroidX's Preference: it wraps one of the framework's android.preference
 * preferences, hands its clicks to the listener, and c(Bundle) restores its hierarchy's state.
 */
package androidx.preference;

import android.os.Bundle;

public class Preference {
    public final android.preference.Preference preference;

    public Preference(android.preference.Preference preference) {
        this.preference = preference;
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        preference.setOnPreferenceClickListener(clicked -> listener.onPreferenceClick(this));
    }

    /** restoreHierarchyState */
    public void c(Bundle state) {
        preference.restoreHierarchyState(state);
    }
}

/*
 * Handles the attributions preference click by asking the fragment to show its attributions
 * dialog. It returns true so the click counts as handled.
 */
package app.settings;

import androidx.preference.Preference;

public class AttributionsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public AttributionsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment.showAttributions(fragment);
        return true;
    }
}

/*
 * Handles the exception-logging preference by calling the fragment's g() and then throwing. The
 * catch prints the stack trace of whichever exception comes first, from g() or the throw, and
 * returns true.
 */
package app.settings;

import androidx.preference.Preference;

public class ExceptionLoggingClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ExceptionLoggingClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            fragment.g();
            // Always fails with a NullPointerException, which is logged below
            throw null;
        } catch (Exception ex) {
            ex.printStackTrace();

            return true;
        }
    }
}

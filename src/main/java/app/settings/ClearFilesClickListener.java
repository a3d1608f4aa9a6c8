/*
 * Handles the clear-files preference click by building a dialog with a question and Yes and No
 * labels. Both buttons go to one ClearFilesConfirmListener, which does the deleting, and the
 * method returns true.
 */
package app.settings;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;

public class ClearFilesClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ClearFilesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // One listener serves both buttons and tells them apart by the button id it receives.
        ClearFilesConfirmListener confirmListener = new ClearFilesConfirmListener(this);
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(
                fragment.c());
        AlertController.AlertParams params = builder.a;
        params.h = "Are you sure?";
        params.i = "Yes";
        params.k = confirmListener;
        params.l = "No";
        params.n = confirmListener;
        builder.b();

        return true;
    }
}

/*
 * Dialog button handler that only dismisses the dialog; the fragment given to the constructor is
 * not kept.
 */
package app.settings;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(SettingsFragment settingsFragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}

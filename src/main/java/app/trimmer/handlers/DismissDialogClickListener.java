/*
 * Dialog button handler that dismisses the dialog whatever button was pressed. The ConfigureOutput
 * constructor argument is discarded.
 */
package app.trimmer.handlers;

import android.content.DialogInterface;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(final ConfigureOutput configureOutput) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * OK-button handler for the listing dialog that ShowOutputFilesClickListener opens. It reaches the
 * shared messageBuffer through that listener's ConfigureOutput, then closes the dialog whichever
 * button is passed as which.
 */
package app.trimmer.handlers;

import android.content.DialogInterface;

public class ClearOutputDialogClickListener implements DialogInterface.OnClickListener {
    public final ShowOutputFilesClickListener showOutputFilesListener;

    public ClearOutputDialogClickListener(final ShowOutputFilesClickListener showOutputFilesListener) {
        this.showOutputFilesListener = showOutputFilesListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Empties the buffer once the listing has been read.
        showOutputFilesListener.configureOutput.messageBuffer.delete(0,showOutputFilesListener.configureOutput.messageBuffer.length());
        dialog.dismiss();
    }
}

package app.trimmer.handlers;

import android.content.DialogInterface;

public class ClearOutputDialogClickListener implements DialogInterface.OnClickListener {
    public final ShowOutputFilesClickListener configureOutput;

    public ClearOutputDialogClickListener(final ShowOutputFilesClickListener configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Emptying the buffer keeps the next dialog from repeating this listing, since
        // ShowOutputFilesClickListener only appends.
        configureOutput.configureOutput.messageBuffer.delete(0,configureOutput.configureOutput.messageBuffer.length());
        dialog.dismiss();
    }
}

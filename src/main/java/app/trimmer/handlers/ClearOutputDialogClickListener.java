package app.trimmer.handlers;

import android.content.DialogInterface;

public class ClearOutputDialogClickListener implements DialogInterface.OnClickListener {
    public final ShowOutputFilesClickListener configureOutput;

    public ClearOutputDialogClickListener(final ShowOutputFilesClickListener configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Empties the buffer once the listing has been read.
        configureOutput.configureOutput.messageBuffer.delete(0,configureOutput.configureOutput.messageBuffer.length());
        dialog.dismiss();
    }
}

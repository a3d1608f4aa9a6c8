package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import timber.log.Timber;

/**
 * Handles both the Yes and No buttons of the clear-files confirmation.
 */
public class ClearFilesConfirmListener implements DialogInterface.OnClickListener {
    public final ClearFilesClickListener owner;

    public ClearFilesConfirmListener(ClearFilesClickListener clearFilesClickListener) {
        this.owner = clearFilesClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {

                // Only direct entries of VSplit on external storage are deleted. Non-empty
                // subdirectories remain because File.delete fails on them.
                File txtDir = new File(Environment.getExternalStorageDirectory() + "/VSplit");
                //delete ALL the files
                if (txtDir.isDirectory()) {
                    // list() returns null on I/O error; then nothing is deleted but the toast
                    // still shows.
                    String[] children = txtDir.list();
                    if (children != null) {
                        for (int j = 0; j < children.length; j++) {
                            try {
                                File deletefile = new File(txtDir, children[j]);
                                // The delete result is ignored; the scan broadcast is sent either
                                // way.
                                deletefile.delete();
                                // delete broadcast
                                Intent i2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                i2.setData(Uri.fromFile(deletefile));
                                owner.fragment.c().sendBroadcast(i2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Timber.d("exception" + ex.toString());
                            }

                        }
                    }
                    // Shown whenever the directory exists, even if some deletes failed.
                    Toast.makeText(owner.fragment.c(), "Deleted", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            // Negative cancels the dialog; any other button does nothing.
            case DialogInterface.BUTTON_NEGATIVE: {
                dialog.cancel();
            }
        }
    }
}

/*
 * Carries out the clear-files confirmation. On the positive button it deletes the top-level
 * entries of a folder on external storage and sends a media-scan broadcast for each one. It then
 * shows a toast; the negative button only cancels the dialog.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import timber.log.Timber;

public class ClearFilesConfirmListener implements DialogInterface.OnClickListener {
    public final ClearFilesClickListener owner;

    public ClearFilesConfirmListener(ClearFilesClickListener clearFilesClickListener) {
        this.owner = clearFilesClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {

                // The folder sits at a fixed name under the external storage root; if it is
                // missing or not a directory, nothing runs and no toast appears.
                File outputDir = new File(Environment.getExternalStorageDirectory() + "/VSplit");
                //delete ALL the files
                if (outputDir.isDirectory()) {
                    // list() returns null on an I/O failure, so the loop is skipped in that case.
                    String[] children = outputDir.list();
                    if (children != null) {
                        for (int j = 0; j < children.length; j++) {
                            try {
                                File file = new File(outputDir, children[j]);
                                // The delete result is not checked; a non-empty subdirectory is
                                // not removed by File.delete, yet its scan broadcast is still
                                // sent.
                                file.delete();
                                // delete broadcast
                                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                scanIntent.setData(Uri.fromFile(file));
                                owner.fragment.c().sendBroadcast(scanIntent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Timber.d("exception" + ex.toString());
                            }

                        }
                    }
                    // Shown after the loop whenever the folder existed, even if some deletions
                    // failed.
                    Toast.makeText(owner.fragment.c(), "Deleted", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                dialog.cancel();
            }
        }
    }
}

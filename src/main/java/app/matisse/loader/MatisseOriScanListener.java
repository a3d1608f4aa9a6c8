/*
 * Media scan completion listener for MatisseActivityOri that only logs a message when scanning
 * ends; the activity argument is ignored.
 */
package app.matisse.loader;

import android.util.Log;

import app.matisse.core.internal.util.MediaScanner.ScanFinishListener;

import com.zhihu.matisse.ui.MatisseActivityOri;

public class MatisseOriScanListener implements ScanFinishListener {
    public MatisseOriScanListener(final MatisseActivityOri activity) {
        // not used
    }

    @Override
    public void onScanFinished() {
        Log.i("SingleMediaScanner", "scan finish!");
    }
}

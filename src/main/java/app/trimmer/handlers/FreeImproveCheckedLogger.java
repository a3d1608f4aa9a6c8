/*
 * Checked-state callback that only writes the new state to the error log under tag isChecked. The
 * activity argument is not kept.
 */
package app.trimmer.handlers;

import android.util.Log;

import app.media.callback.OnCheckedListener;

import com.ns.videosplitter.trimmer.FreeImproveTrimActivity;

public class FreeImproveCheckedLogger implements OnCheckedListener {
    public FreeImproveCheckedLogger(final FreeImproveTrimActivity activity) {
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

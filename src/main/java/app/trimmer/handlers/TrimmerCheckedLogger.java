/*
 * Checked-state callback that only writes the new state to the error log under tag isChecked. The
 * VideoTrimmerActivity argument is not kept.
 */
package app.trimmer.handlers;

import android.util.Log;

import app.media.callback.OnCheckedListener;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class TrimmerCheckedLogger implements OnCheckedListener {
    public TrimmerCheckedLogger(final VideoTrimmerActivity activity) {
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

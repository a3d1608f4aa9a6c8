package app.trimmer.handlers;

import android.util.Log;

import app.media.callback.a_2;

import com.ns.videosplitter.trimmer.FreeImproveTrimActivity;

/**
 * Only logs the new check state at error level.
 */
public class FreeImproveCheckedLogger implements a_2 {
    public FreeImproveCheckedLogger(final FreeImproveTrimActivity activity) {
    }

    @Override
    public void a(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

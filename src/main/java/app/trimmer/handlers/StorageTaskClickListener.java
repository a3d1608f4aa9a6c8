/*
 * Click handler that just calls storageTask on the captured VideoTrimmerActivity. The clicked view
 * is ignored.
 */
package app.trimmer.handlers;

import android.view.View;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class StorageTaskClickListener implements View.OnClickListener {
    public final VideoTrimmerActivity activity;

    public StorageTaskClickListener(final VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.storageTask();
    }
}

/*
 * Click handler that passes the selected Uri of VideoTrimmerActivity to forwardToFreeImprove. With
 * no Uri it shows a short toast asking for a video. Unlike DurationCheckClickListener, it checks
 * no duration.
 */
package app.trimmer.handlers;

import android.view.View;
import android.widget.Toast;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class TrimmerSaveClickListener implements View.OnClickListener {
    public final VideoTrimmerActivity activity;

    public TrimmerSaveClickListener(final VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.selectedUri !=null) {
            VideoTrimmerActivity.forwardToFreeImprove(activity, activity.selectedUri);
        }else {
            Toast.makeText(activity,"Choose Video First",Toast.LENGTH_SHORT).show();
        }
    }
}

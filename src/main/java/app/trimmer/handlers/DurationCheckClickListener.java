/*
 * Gate before the split-configuration screen. When VideoTrimmerActivity has a selected Uri, it
 * forwards to ConfigureOutput only for a duration above 10 whole seconds. Otherwise a short toast
 * explains why nothing happened.
 */
package app.trimmer.handlers;

import android.view.View;
import android.widget.Toast;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

import timber.log.Timber;

public class DurationCheckClickListener implements View.OnClickListener {
    public final VideoTrimmerActivity activity;

    public DurationCheckClickListener(final VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.selectedUri != null ) {
            // Divides by 1000.0 and truncates. For example, 10999 becomes 10 and fails the >10
            // test, while 11000 becomes 11 and passes.
            int durationSeconds = (int)(activity.duration/1000.0);
            Timber.d("duration is doubleuu " + durationSeconds);
            if(durationSeconds>10) {
                VideoTrimmerActivity.forwardToConfigureOutput(activity, activity.selectedUri);
            }else {
                Toast.makeText(activity,"Video duration less than 10 seconds.Try different Video", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(activity,"Choose video First", Toast.LENGTH_SHORT).show();
        }
    }
}

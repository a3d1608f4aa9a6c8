/*
 * Holds an activity and a message so the toast can be handed off as a Runnable. Running it shows
 * that message as a short toast, where the FreeImprove and FreeStyle variants use long ones.
 */
package app.trimmer.handlers;

import android.widget.Toast;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class VideoTrimmerToastRunnable implements Runnable {
    public final VideoTrimmerActivity activity;
    public final String message;

    public VideoTrimmerToastRunnable(VideoTrimmerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}

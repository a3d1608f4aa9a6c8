/*
 * When run, shows a long saved-at toast built from video_saved_at and the Uri's path. It then adds
 * the Uri to VideoTrimmerActivity.getUriList, once per run.
 */
package app.trimmer.handlers;

import android.net.Uri;
import android.widget.Toast;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class VideoSavedNotifier implements Runnable {
    public final VideoTrimmerActivity activity;
    public final Uri uri;

    public VideoSavedNotifier(VideoTrimmerActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Toast.makeText(activity,
                activity.getString(R.string.video_saved_at, uri.getPath()),
                Toast.LENGTH_LONG).show();
        VideoTrimmerActivity.getUriList(activity).add(uri);
    }
}

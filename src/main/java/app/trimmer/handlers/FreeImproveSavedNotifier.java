/*
 * When run, shows a long toast on the captured FreeImproveTrimActivity. The text is built from the
 * video_saved_at string resource with the Uri's path as its argument. Unlike VideoSavedNotifier,
 * it records the Uri nowhere.
 */
package app.trimmer.handlers;

import android.net.Uri;
import android.widget.Toast;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.trimmer.FreeImproveTrimActivity;

public class FreeImproveSavedNotifier implements Runnable {
    public final FreeImproveTrimActivity activity;
    public final Uri uri;

    public FreeImproveSavedNotifier(FreeImproveTrimActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        Toast.makeText(activity,
                activity.getString(R.string.video_saved_at, uri.getPath()),
                Toast.LENGTH_LONG).show();
    }
}

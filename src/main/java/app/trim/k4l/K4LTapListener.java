/*
 * Gesture listener that toggles the K4LVideoTrimmer's playback on a confirmed single tap.
 */
package app.trim.k4l;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class K4LTapListener extends GestureDetector.SimpleOnGestureListener {
    public final K4LVideoTrimmer trimmer;

    public K4LTapListener(K4LVideoTrimmer trimmer) {
        super();
        this.trimmer = trimmer;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        K4LVideoTrimmer.togglePlayback(trimmer);
        // Returning true reports the tap as consumed.
        return true;
    }
}

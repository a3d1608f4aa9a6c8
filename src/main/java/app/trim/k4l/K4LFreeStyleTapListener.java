/*
 * Gesture listener that toggles the free-style trimmer's playback on a confirmed single tap.
 */
package app.trim.k4l;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleTapListener(K4LVideoTrimmerFreeStyle trimmer) {
        super();
        this.trimmer = trimmer;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        K4LVideoTrimmerFreeStyle.togglePlayback(trimmer);
        // Returning true reports the tap as consumed.
        return true;
    }
}

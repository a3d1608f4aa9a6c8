/*
 * Gesture listener that toggles the ImprovedTrimmer's playback on a confirmed single tap.
 */
package app.trim.improved;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedTapListener(ImprovedTrimmer trimmer) {
        super();
        this.trimmer = trimmer;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ImprovedTrimmer.togglePlayback(trimmer);
        // Returning true reports the tap as consumed.
        return true;
    }
}

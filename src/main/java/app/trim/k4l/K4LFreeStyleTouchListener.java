/*
 * Touch listener that feeds each touch event to the given GestureDetector and always reports the
 * event as consumed.
 */
package app.trim.k4l;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public K4LFreeStyleTouchListener(K4LVideoTrimmerFreeStyle trimmer, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true even for ACTION_DOWN keeps the view receiving the rest of the gesture,
        // which the detector needs to confirm a single tap.
        return true;
    }
}

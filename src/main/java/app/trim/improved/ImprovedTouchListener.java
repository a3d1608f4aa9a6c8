/*
 * Touch listener that feeds each touch event to the given GestureDetector and always reports the
 * event as consumed.
 */
package app.trim.improved;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public ImprovedTouchListener(ImprovedTrimmer trimmer, GestureDetector gestureDetector) {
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

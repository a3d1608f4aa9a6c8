/*
 * Runnable that hands a set of thumbnail frames to a TimeLineVImp and then invalidates the view.
 */
package app.trim.improved;

import android.util.LongSparseArray;

import com.ns.videosplitter.improve.TimeLineVImp;

public class ImprovedFrameRunnable implements Runnable {
    public final TimeLineVImp timeLine;
    public final LongSparseArray frames;

    public ImprovedFrameRunnable(TimeLineVImp timeLine, LongSparseArray frames) {
        this.timeLine = timeLine;
        this.frames = frames;
    }

    @Override
    public void run() {
        TimeLineVImp.applyFrames(timeLine, frames);
        // Invalidating after applyFrames makes the next draw use the frames just applied.
        timeLine.invalidate();
    }
}

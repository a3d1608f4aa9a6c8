/*
 * RangeListener for a K4LVideoTrimmer. A changed thumb value goes to onRangeValueChanged, and each
 * move event pauses playback; start and end events do nothing.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;
import com.ns.videosplitter.improve.RangeSeekBarIm;

import app.trim.improved.RangeListener;

public class K4LRangeListener implements RangeListener {
    public final K4LVideoTrimmer trimmer;

    public K4LRangeListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onRangeChanged(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // The thumb's value stays a float and is passed on unchanged.
        K4LVideoTrimmer.onRangeValueChanged(trimmer, index, value);
    }

    @Override
    public void onRangeStart(RangeSeekBarIm rangeSeekBarView, int index, float value) {

    }

    @Override
    public void onRangeMove(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // Pausing on every move keeps the video stopped while a thumb is dragged; index and value
        // are not used.
        K4LVideoTrimmer.pausePlayback(trimmer);
    }

    @Override
    public void onRangeEnd(RangeSeekBarIm rangeSeekBarView, int index, float value) {
    }
}

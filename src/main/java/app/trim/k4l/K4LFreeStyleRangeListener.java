/*
 * RangeListener for a K4LVideoTrimmerFreeStyle. A changed thumb value goes to onRangeValueChanged,
 * and each move event pauses playback; start and end events do nothing.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;
import com.ns.videosplitter.improve.RangeSeekBarIm;

import app.trim.improved.RangeListener;

public class K4LFreeStyleRangeListener implements RangeListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleRangeListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onRangeChanged(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // The thumb's value stays a float and is passed on unchanged.
        K4LVideoTrimmerFreeStyle.onRangeValueChanged(trimmer, index, value);
    }

    @Override
    public void onRangeStart(RangeSeekBarIm rangeSeekBarView, int index, float value) {

    }

    @Override
    public void onRangeMove(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // Pausing on every move keeps the video stopped while a thumb is being dragged; index and
        // value are not used.
        K4LVideoTrimmerFreeStyle.pausePlayback(trimmer);
    }

    @Override
    public void onRangeEnd(RangeSeekBarIm rangeSeekBarView, int index, float value) {
    }
}

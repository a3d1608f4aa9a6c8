/*
 * RangeListener for an ImprovedTrimmer. A changed thumb value goes to onRangeValueChanged, and the
 * start of a range gesture calls onPlaybackCompleted; move and end events do nothing.
 */
package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;
import com.ns.videosplitter.improve.RangeSeekBarIm;

public class ImprovedRangeListener implements RangeListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedRangeListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onRangeChanged(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // The thumb's value stays a float and is passed on unchanged.
        ImprovedTrimmer.onRangeValueChanged(trimmer, index, value);
    }

    @Override
    public void onRangeStart(RangeSeekBarIm rangeSeekBarView, int index, float value) {
        // Index and value are not used here; any range start triggers the same call.
        ImprovedTrimmer.onPlaybackCompleted(trimmer);

    }

    @Override
    public void onRangeMove(RangeSeekBarIm rangeSeekBarView, int index, float value) {


    }

    @Override
    public void onRangeEnd(RangeSeekBarIm rangeSeekBarView, int index, float value) {

    }
}

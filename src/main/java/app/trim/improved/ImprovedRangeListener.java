package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;
import com.ns.videosplitter.improve.RangeSeekBarIm;

public class ImprovedRangeListener implements RangeListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedRangeListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onRangeChanged(RangeSeekBarIm rangeSeekBarView, int leftThumb, float rightThumb) {
        // The right thumb value stays a float and is passed on unchanged.
        ImprovedTrimmer.onRangeValueChanged(trimmer, leftThumb, rightThumb);
    }

    @Override
    public void onRangeStart(RangeSeekBarIm rangeSeekBarView, int leftThumb, float rightThumb) {
        // Starting a drag runs the trimmer's playback-completed handler. Move and end events do
        // nothing.
        ImprovedTrimmer.onPlaybackCompleted(trimmer);

    }

    @Override
    public void onRangeMove(RangeSeekBarIm rangeSeekBarView, int leftThumb, float rightThumb) {


    }

    @Override
    public void onRangeEnd(RangeSeekBarIm rangeSeekBarView, int leftThumb, float rightThumb) {

    }
}

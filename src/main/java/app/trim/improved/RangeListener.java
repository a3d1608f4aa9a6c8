/*
 * Callbacks for range seek bar events; each method receives the RangeSeekBarIm, a thumb index and
 * that thumb's float value.
 */
package app.trim.improved;

import com.ns.videosplitter.improve.RangeSeekBarIm;

public interface RangeListener {
    void onRangeStart(RangeSeekBarIm rangeSeekBar, int index, float value);

    void onRangeMove(RangeSeekBarIm rangeSeekBar, int index, float value);

    void onRangeChanged(RangeSeekBarIm rangeSeekBar, int index, float value);

    void  onRangeEnd(RangeSeekBarIm rangeSeekBar, int index, float value);

}

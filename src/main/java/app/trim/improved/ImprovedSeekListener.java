/*
 * Seek bar listener for an ImprovedTrimmer. Each progress change goes to onRangeSeek together with
 * the fromUser flag. Touching the bar pauses the video, and releasing it passes the bar to
 * onSeekBarChanged.
 */
package app.trim.improved;

import android.widget.SeekBar;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedSeekListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImprovedTrimmer.onRangeSeek(trimmer, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        ImprovedTrimmer.pauseVideo(trimmer);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ImprovedTrimmer.onSeekBarChanged(trimmer, seekBar);
    }
}

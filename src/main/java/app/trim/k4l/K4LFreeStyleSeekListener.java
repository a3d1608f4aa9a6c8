/*
 * Seek bar listener for a K4LVideoTrimmerFreeStyle. Each progress change goes to onRangeSeek
 * together with the fromUser flag. Touching the bar pauses the video, and releasing it passes the
 * bar to onSeekBarChanged.
 */
package app.trim.k4l;

import android.widget.SeekBar;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleSeekListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        K4LVideoTrimmerFreeStyle.onRangeSeek(trimmer, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        K4LVideoTrimmerFreeStyle.pauseVideo(trimmer);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        K4LVideoTrimmerFreeStyle.onSeekBarChanged(trimmer, seekBar);
    }
}

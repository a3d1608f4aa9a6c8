/*
 * Seek bar listener for a K4LVideoTrimmer. Each progress change goes to onRangeSeek together with
 * the fromUser flag. Touching the bar pauses the video, and releasing it passes the bar to
 * onSeekBarChanged.
 */
package app.trim.k4l;

import android.widget.SeekBar;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class K4LSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final K4LVideoTrimmer trimmer;

    public K4LSeekListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        K4LVideoTrimmer.onRangeSeek(trimmer, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        K4LVideoTrimmer.pauseVideo(trimmer);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        K4LVideoTrimmer.onSeekBarChanged(trimmer, seekBar);
    }
}

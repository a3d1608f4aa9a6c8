/*
 * MediaPlayer error listener that forwards a fixed message to the free-style trimmer's trim
 * listener when one is set.
 */
package app.trim.k4l;

import android.media.MediaPlayer;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleErrorListener implements MediaPlayer.OnErrorListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleErrorListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        if (K4LVideoTrimmerFreeStyle.getTrimListener(trimmer) != null) {
            K4LVideoTrimmerFreeStyle.getTrimListener(trimmer).onError("Something went wrong.Please try again!");
        }
        // Returning false tells MediaPlayer the error was not handled, so MediaPlayer then calls
        // its OnCompletionListener.
        return false;
    }
}

/*
 * Bridges the framework MediaPlayer completion callback to K4LVideoTrimmerFreeStyle's static
 * onPlaybackCompleted; the free-style trimmer's constructor registers it as its video view's
 * completion listener.
 */
package app.trim.k4l;

import android.media.MediaPlayer;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * The trimmer every completion is forwarded to, fixed at construction.
     */
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleCompletionListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // When playback reaches the end, the free-style trimmer's completion handler runs.
        K4LVideoTrimmerFreeStyle.onPlaybackCompleted(trimmer);
    }
}

/*
 * ProgressCallback that passes only the playback position to
 * K4LVideoTrimmerFreeStyle.onVideoProgress; videoLength and completion are not used.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

import app.trim.k4l.callback.ProgressCallback;

public class K4LFreeStyleProgressListener implements ProgressCallback {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleProgressListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void setPlayProgress(int position, int videoLength, float completion) {
        K4LVideoTrimmerFreeStyle.onVideoProgress(trimmer, position);
    }
}

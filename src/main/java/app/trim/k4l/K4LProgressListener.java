/*
 * ProgressCallback that passes only the playback position to K4LVideoTrimmer.onVideoProgress;
 * videoLength and completion are not used.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import app.trim.k4l.callback.ProgressCallback;

public class K4LProgressListener implements ProgressCallback {
    public final K4LVideoTrimmer trimmer;

    public K4LProgressListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void setPlayProgress(int position, int videoLength, float completion) {
        K4LVideoTrimmer.onVideoProgress(trimmer, position);
    }
}

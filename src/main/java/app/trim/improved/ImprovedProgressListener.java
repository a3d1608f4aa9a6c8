/*
 * ProgressCallback that passes only the playback position to ImprovedTrimmer.onVideoProgress;
 * videoLength and completion are not used.
 */
package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import app.trim.k4l.callback.ProgressCallback;

public class ImprovedProgressListener implements ProgressCallback {
    public final ImprovedTrimmer trimmer;

    public ImprovedProgressListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void setPlayProgress(int position, int videoLength, float completion) {
        ImprovedTrimmer.onVideoProgress(trimmer, position);
    }
}

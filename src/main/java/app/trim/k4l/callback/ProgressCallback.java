package app.trim.k4l.callback;

/**
 * Playback progress of a trimmer's video, sent to every listener that the trimmer holds.
 */
public interface ProgressCallback {
    void setPlayProgress(int position, int videoLength, float percentage);
}

package app.splitter.core.video.trimmer.k4l.listener;

/**
 * Video callbacks from the trimmer views: onProgress is called once the video is prepared, with
 * its duration in milliseconds.
 */
public interface K4LVideoListener {
    void onProgress(int duration);
}

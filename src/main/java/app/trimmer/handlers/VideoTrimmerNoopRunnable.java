/*
 * Runnable whose run does nothing. The VideoTrimmerActivity given to its constructor is ignored.
 */
package app.trimmer.handlers;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class VideoTrimmerNoopRunnable implements Runnable {
    public VideoTrimmerNoopRunnable(final VideoTrimmerActivity videoTrimmerActivity) {
    }

    @Override
    public void run() {

    }
}

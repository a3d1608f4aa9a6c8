/*
 * Implements b_2 for a K4LVideoTrimmer: a() reloads the trimmer's video through reloadVideo.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import c.e.a.a.b.b_2;

public class K4LCompletionListener implements b_2 {
    public final K4LVideoTrimmer trimmer;

    public K4LCompletionListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void a() {
        K4LVideoTrimmer.reloadVideo(trimmer);
    }
}

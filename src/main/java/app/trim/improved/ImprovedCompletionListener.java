/*
 * Forwards the a() callback to ImprovedTrimmer's static reloadVideo bridge for the trimmer passed
 * in at construction.
 */
package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import c.e.a.a.b.b_2;

public class ImprovedCompletionListener implements b_2 {
    public final ImprovedTrimmer trimmer;

    public ImprovedCompletionListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void a() {
        // Each callback reloads the trimmer's video.
        ImprovedTrimmer.reloadVideo(trimmer);
    }
}

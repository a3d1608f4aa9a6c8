/*
 * Implements c_2 for a K4LVideoTrimmer: a() forwards a fixed error message to the trim listener
 * when one is set, and always returns false.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import c.e.a.a.b.c_2;

public class K4LErrorListener implements c_2 {
    public final K4LVideoTrimmer trimmer;

    public K4LErrorListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public boolean a() {
        // With no trim listener the message is dropped and only false is returned.
        if (K4LVideoTrimmer.getTrimListener(trimmer) != null) {
            K4LVideoTrimmer.getTrimListener(trimmer).onError("Something went wrong. Plese try again!");
        }
        return false;
    }
}

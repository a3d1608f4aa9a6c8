/*
 * Implements d_2 for a K4LVideoTrimmer: a() logs, then runs the trimmer's onPrepared handling.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import c.e.a.a.b.d_2;
import timber.log.Timber;

public class K4LPreparedListener implements d_2 {
    public final K4LVideoTrimmer trimmer;

    public K4LPreparedListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void a() {
        Timber.d("onPrepared");
        K4LVideoTrimmer.onPrepared(trimmer);
    }
}

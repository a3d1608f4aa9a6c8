/*
 * Runnable whose run does nothing. The FreeImproveTrimActivity given to its constructor is
 * ignored.
 */
package app.trimmer.handlers;

import com.ns.videosplitter.trimmer.FreeImproveTrimActivity;

public class FreeImproveNoopRunnable implements Runnable {
    public FreeImproveNoopRunnable(final FreeImproveTrimActivity freeImproveTrimActivity) {
    }

    @Override
    public void run() {

    }
}

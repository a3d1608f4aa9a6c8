/*
 * Runnable whose run does nothing. The FreeStyleTrimActivity given to its constructor is ignored.
 */
package app.trimmer.handlers;

import com.ns.videosplitter.trimmer.FreeStyleTrimActivity;

public class FreeStyleNoopRunnable implements Runnable {
    public FreeStyleNoopRunnable(final FreeStyleTrimActivity freeStyleTrimActivity) {
    }

    @Override
    public void run() {

    }
}

/*
 * Runnable that shows a fixed short toast on the FreeStyleTrimActivity, saying trimming is done
 * and pointing to Gallery/VSplit. It changes no other state.
 */
package app.trimmer.handlers;

import android.widget.Toast;

import com.ns.videosplitter.trimmer.FreeStyleTrimActivity;

public class FreeStyleDoneRunnable implements Runnable {
    public final FreeStyleTrimActivity activity;

    public FreeStyleDoneRunnable(final FreeStyleTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Trimming Done.Check Gallery/VSplit",
                Toast.LENGTH_SHORT).show();
    }
}

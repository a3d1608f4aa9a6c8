/*
 * Holds an activity and a message so the toast can be handed off as a Runnable. Running it shows
 * that message as a long toast on the FreeStyleTrimActivity.
 */
package app.trimmer.handlers;

import android.widget.Toast;

import com.ns.videosplitter.trimmer.FreeStyleTrimActivity;

public class FreeStyleToastRunnable implements Runnable {
    public final FreeStyleTrimActivity activity;
    public final String message;

    public FreeStyleToastRunnable(FreeStyleTrimActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}

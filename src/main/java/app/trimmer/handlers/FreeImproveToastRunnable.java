/*
 * Holds an activity and a message so the toast can be handed off as a Runnable. Running it shows
 * that message as a long toast on the FreeImproveTrimActivity.
 */
package app.trimmer.handlers;

import android.widget.Toast;

import com.ns.videosplitter.trimmer.FreeImproveTrimActivity;

public class FreeImproveToastRunnable implements Runnable {
    public final FreeImproveTrimActivity activity;
    public final String message;

    public FreeImproveToastRunnable(FreeImproveTrimActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}

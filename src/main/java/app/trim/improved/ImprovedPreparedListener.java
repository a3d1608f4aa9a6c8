/*
 * Implements d_2 for an ImprovedTrimmer: a() runs the trimmer's onPrepared handling, logs it, then
 * sets the save button label to "Trim Now".
 */
package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import c.e.a.a.b.d_2;
import timber.log.Timber;

public class ImprovedPreparedListener implements d_2 {
    public final ImprovedTrimmer trimmer;

    public ImprovedPreparedListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void a() {
        ImprovedTrimmer.onPrepared(trimmer);
        Timber.d("onPrepared");
        trimmer.saveButton.setText("Trim Now");
    }
}

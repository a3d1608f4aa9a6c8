/*
 * Click handler that calls ImprovedTrimmer.saveTrim on the trimmer it was built with.
 */
package app.trim.improved;

import android.view.View;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedTrimClickListener implements View.OnClickListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedTrimClickListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        ImprovedTrimmer.saveTrim(trimmer);
    }
}

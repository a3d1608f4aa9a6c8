/*
 * Click handler that calls ImprovedTrimmer.cancelTrim on the trimmer it was built with whenever
 * the attached view is clicked.
 */
package app.trim.improved;

import android.view.View;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedCancelClickListener implements View.OnClickListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedCancelClickListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        ImprovedTrimmer.cancelTrim(trimmer);
    }
}

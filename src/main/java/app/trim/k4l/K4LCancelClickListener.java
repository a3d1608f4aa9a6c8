/*
 * Click handler that calls K4LVideoTrimmer.cancelTrim on the trimmer it was built with whenever
 * the attached view is clicked.
 */
package app.trim.k4l;

import android.view.View;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class K4LCancelClickListener implements View.OnClickListener {
    public final K4LVideoTrimmer trimmer;

    public K4LCancelClickListener(K4LVideoTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        K4LVideoTrimmer.cancelTrim(trimmer);
    }
}

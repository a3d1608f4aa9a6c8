/*
 * Click handler that calls K4LVideoTrimmerFreeStyle.cancelTrim on the trimmer it was built with
 * whenever the attached view is clicked.
 */
package app.trim.k4l;

import android.view.View;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleCancelListener implements View.OnClickListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleCancelListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        K4LVideoTrimmerFreeStyle.cancelTrim(trimmer);
    }
}

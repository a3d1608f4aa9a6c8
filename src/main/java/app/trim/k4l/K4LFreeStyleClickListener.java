/*
 * Click handler that calls K4LVideoTrimmerFreeStyle.saveTrim on the trimmer it was built with
 * whenever the attached view is clicked.
 */
package app.trim.k4l;

import android.view.View;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

public class K4LFreeStyleClickListener implements View.OnClickListener {
    public final K4LVideoTrimmerFreeStyle trimmer;

    public K4LFreeStyleClickListener(K4LVideoTrimmerFreeStyle trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        K4LVideoTrimmerFreeStyle.saveTrim(trimmer);
    }
}

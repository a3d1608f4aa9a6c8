package app.trim.improved;

import android.view.View;

import com.ns.videosplitter.improve.ImprovedTrimmer;

public class ImprovedPlayClickListener implements View.OnClickListener {
    public final ImprovedTrimmer trimmer;

    public ImprovedPlayClickListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick(View v) {
        // A click on this view cancels the trim through the trimmer.
        ImprovedTrimmer.cancelTrim(trimmer);
    }
}

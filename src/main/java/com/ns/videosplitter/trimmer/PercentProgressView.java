package com.ns.videosplitter.trimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The split screen's progress: setPercent shows how far the split has come, hide() hides it.
 */
public class PercentProgressView extends ProgressBar {
    public PercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(float percent) {
        setProgress(Math.round(percent));
    }

    public void hide() {
        setVisibility(GONE);
    }
}

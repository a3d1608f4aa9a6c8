package com.ns.videosplitter.life.knowledge4.videotrimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;

import app.trim.k4l.K4LFreeStyleCompletionListener;
import app.trim.k4l.K4LFreeStyleClickListener;
import app.trim.k4l.K4LFreeStyleCutTask;
import app.trim.k4l.K4LFreeStyleErrorListener;
import app.trim.k4l.K4LFreeStyleCancelListener;
import app.trim.k4l.K4LFreeStyleProgressListener;
import app.trim.k4l.K4LFreeStyleRangeListener;
import app.trim.k4l.K4LFreeStyleSeekListener;
import app.trim.k4l.K4LFreeStyleTapListener;
import app.trim.k4l.K4LFreeStyleTouchListener;
import app.trim.k4l.util.BackgroundExecutor;

import java.io.File;

/**
 * The free-style trim screen's trimmer: one range, cut with K4LFreeStyleCutTask. Completion and
 * errors come through the framework's MediaPlayer listeners.
 */
public class K4LVideoTrimmerFreeStyle extends K4LVideoTrimmer {

  public K4LVideoTrimmerFreeStyle(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (isInEditMode()) {
      return;
    }
    findViewById(com.ns.status.videosplitter.R.id.btCancel).setOnClickListener(new K4LFreeStyleCancelListener(this));
    saveButton.setOnClickListener(new K4LFreeStyleClickListener(this));
    videoView.setOnErrorListener(new K4LFreeStyleErrorListener(this));
    videoView.setOnTouchListener(new K4LFreeStyleTouchListener(this,
        new GestureDetector(getContext(), new K4LFreeStyleTapListener(this))));
    rangeSeekBar.listeners.set(0, new K4LFreeStyleRangeListener(this));
    listeners.set(0, new K4LFreeStyleProgressListener(this));
    handleSeekBar.setOnSeekBarChangeListener(new K4LFreeStyleSeekListener(this));
    videoView.setOnCompletionListener(new K4LFreeStyleCompletionListener(this));
  }

  /**
   * Like ImprovedTrimmer.saveTrim, without its sub-second stretch: a range covering the whole
   * video returns the source, any other is cut.
   */
  public static void saveTrim(K4LVideoTrimmerFreeStyle trimmer) {
    if (trimmer.startTime <= 0 && trimmer.endTime >= trimmer.duration) {
      if (trimmer.trimListener != null) {
        trimmer.trimListener.getResult(trimmer.videoUri);
      }
      return;
    }
    trimmer.playIcon.setVisibility(VISIBLE);
    trimmer.videoView.c();
    if (trimmer.trimListener != null) {
      trimmer.trimListener.onTrimStarted();
    }
    BackgroundExecutor.execute(new K4LFreeStyleCutTask(trimmer, "", 0L, "", new File(trimmer.videoUri.getPath())));
  }

  /**
   * Stops the video and its progress polling before the screen closes.
   */
  public void destroy() {
    videoView.g();
    pauseVideo(this);
  }
}

package com.ns.videosplitter.life.knowledge4.videotrimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;

import app.trim.k4l.K4LCompletionListener;
import app.trim.k4l.K4LCutTask;
import app.trim.k4l.K4LErrorListener;
import app.trim.k4l.K4LCancelClickListener;
import app.trim.k4l.K4LPreparedListener;
import app.trim.k4l.K4LProgressListener;
import app.trim.k4l.K4LRangeListener;
import app.trim.k4l.K4LSeekListener;
import app.trim.k4l.K4LTapListener;
import app.trim.k4l.K4LTouchListener;
import app.trim.k4l.K4LTrimClickListener;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer of the main and split screens: ImprovedTrimmer's layout and static bridges, wired to
 * the K4L listeners. Its save cuts the pieces between neighbouring segment points (seconds) with
 * K4LCutTask, each piece reported to the trim listener.
 */
public class K4LVideoTrimmer extends ImprovedTrimmer {

  /**
   * Piece boundaries in seconds: the range's start and end on save, the split points on the split
   * screen.
   */
  public final List<Integer> segmentPoints = new ArrayList<>();

  public K4LVideoTrimmer(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (isInEditMode()) {
      return;
    }
    // Replaces the listeners that ImprovedTrimmer set; index 0 of both lists is the trimmer's own.
    findViewById(com.ns.status.videosplitter.R.id.btCancel).setOnClickListener(new K4LCancelClickListener(this));
    saveButton.setOnClickListener(new K4LTrimClickListener(this));
    videoView.setOnErrorListener(new K4LErrorListener(this));
    videoView.setOnTouchListener(
        new K4LTouchListener(this, new GestureDetector(getContext(), new K4LTapListener(this))));
    rangeSeekBar.listeners.set(0, new K4LRangeListener(this));
    listeners.set(0, new K4LProgressListener(this));
    handleSeekBar.setOnSeekBarChangeListener(new K4LSeekListener(this));
    videoView.setOnPreparedListener(new K4LPreparedListener(this));
    videoView.setOnCompletionListener(new K4LCompletionListener(this));
  }

  public static void onPrepared(K4LVideoTrimmer trimmer) {
    ImprovedTrimmer.onPrepared(trimmer);
    trimmer.saveButton.setText("Save");
  }

  /**
   * Cuts the selected range, from its start second to its end second rounded up.
   */
  public static void saveTrim(K4LVideoTrimmer trimmer) {
    trimmer.playIcon.setVisibility(VISIBLE);
    trimmer.videoView.c();
    trimmer.segmentPoints.clear();
    trimmer.segmentPoints.add(trimmer.startTime / 1000);
    trimmer.segmentPoints.add((trimmer.endTime + 999) / 1000);
    cutSegments(trimmer);
  }

  public static void cutSegments(K4LVideoTrimmer trimmer) {
    if (trimmer.trimListener != null) {
      trimmer.trimListener.onTrimStarted();
    }
    new K4LCutTask(trimmer, getDestinationFor(trimmer)).execute();
  }

  /**
   * Range moves pause a playing video.
   */
  public static void pausePlayback(K4LVideoTrimmer trimmer) {
    if (trimmer.videoView.a()) {
      pauseVideo(trimmer);
    }
  }

  public static List<Integer> getSegmentPoints(K4LVideoTrimmer trimmer) {
    return trimmer.segmentPoints;
  }
}

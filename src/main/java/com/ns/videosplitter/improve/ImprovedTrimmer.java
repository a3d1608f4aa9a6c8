/*
 * Video trimming view that plays a video, lets the user choose a start and end on a range bar, and
 * on save either returns the source URI unchanged or starts a background cut. The listener objects
 * created in the constructor each receive this view, and the static methods take the view as an
 * argument and update its shared fields startTime, endTime, selectionLength and duration, all in
 * milliseconds. setVideoURI loads a video, after which onPrepared derives the first selection from
 * duration and maxDuration. While playing, a handler driven by message 2 pushes the current
 * position to the progress callbacks.
 */
package com.ns.videosplitter.improve;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.trim.improved.ImprovedCompletionListener;
import app.trim.improved.ImprovedCutTask;
import app.trim.improved.ImprovedErrorListener;
import app.trim.improved.ImprovedCancelClickListener;
import app.trim.improved.ImprovedPreparedListener;
import app.trim.improved.ImprovedProgressListener;
import app.trim.improved.ImprovedRangeListener;
import app.trim.improved.ImprovedSeekListener;
import app.trim.improved.ImprovedTapListener;
import app.trim.improved.ImprovedTouchListener;
import app.trim.improved.ImprovedTrimClickListener;
import app.splitter.core.video.trimmer.k4l.listener.K4LVideoListener;
import app.trim.k4l.callback.ProgressCallback;
import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;
import app.trim.k4l.util.BackgroundExecutor;
import app.trim.k4l.util.TimeFormatter;
import app.trim.core.k4l.lib.trimmer.view.ThumbData;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ns.status.videosplitter.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @description: customed improved video trimming view.
 */
@SuppressWarnings("unused") public class ImprovedTrimmer
    extends FrameLayout {

  public static final String TAG = ImprovedTrimmer.class.getSimpleName();

  /**
   * Longest allowed selection in milliseconds, stored from seconds by setMaxDuration; while it is
   * 0, onPrepared selects the whole video.
   */
  public int maxDuration;

  public String destinationPath;

  public Uri videoUri;

  /**
   * Video length in milliseconds, read in onPrepared; it stays 0 until then, and notifyProgress
   * and setProgressBarPosition check for that to avoid dividing by zero.
   */
  public int duration = 0;

  public int selectionLength = 0;

  /**
   * Selection start in milliseconds; together with endTime it limits playback in onVideoProgress
   * and handle seeking in onRangeSeek.
   */
  public int startTime = 0;

  public int endTime = 0;

  public K4LVideoListener k4lListener;

  public TrimVideoListener trimListener;

  public RangeSeekBarIm rangeSeekBar;
  public SeekBar handleSeekBar;
  public ProgressBarViewI progressBarView;
  /**
   * Progress receivers. Index 0 is an ImprovedProgressListener and index 1 is progressBarView;
   * notifyProgress depends on that order when it updates only index 1.
   */
  public List<ProgressCallback> listeners;
  public View videoInformationView;
  public TextView sizeTextView, selectionTextView, timeTextView;
  public Button saveButton;
  public EMVideoView videoView;
  public ImageView playIcon;
  public TimeLineVImp timeLineView;
  public long videoSize;

  /**
   * True before the first play, and set again when playback passes endTime; the next
   * togglePlayback start then passes startTime to videoView.a and clears the flag.
   */
  public boolean seekPending = true;

  public final ProgressHandler handler = new ProgressHandler(this);

  public ImprovedTrimmer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImprovedTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // In the layout editor preview nothing is inflated, so every child view field stays null.
    if (isInEditMode()) {
      return;
    }
    LayoutInflater.from(context).inflate(R.layout.improved_timeline, this, true);

    saveButton = findViewById(R.id.btSave);

    handleSeekBar = findViewById(R.id.handlerTop);
    progressBarView = findViewById(R.id.timeVideoView);
    rangeSeekBar = findViewById(R.id.timeLineBar);

    videoView = findViewById(R.id.video_view);
    playIcon = findViewById(R.id.icon_video_play);
    videoInformationView = findViewById(R.id.timeText);
    sizeTextView = findViewById(R.id.textSize);
    selectionTextView = findViewById(R.id.textTimeSelection);
    timeTextView = findViewById(R.id.textTime);
    timeLineView = findViewById(R.id.timeLineView);

    // The order of these two adds fixes the indices that notifyProgress uses.
    listeners = new ArrayList<>();
    listeners.add(new ImprovedProgressListener(this));
    listeners.add(progressBarView);

    findViewById(R.id.btCancel).setOnClickListener(new ImprovedCancelClickListener(this));

    findViewById(R.id.btSave).setOnClickListener(new ImprovedTrimClickListener(this));

    final GestureDetector gestureDetector =
        new GestureDetector(getContext(), new ImprovedTapListener(this));

    videoView.setOnErrorListener(new ImprovedErrorListener(this));

    videoView.setOnTouchListener(new ImprovedTouchListener(this, gestureDetector));

    // Each range change reaches both ImprovedRangeListener and progressBarView, which moves the
    // edges of its highlighted span.
    rangeSeekBar.addOnRangeListener(new ImprovedRangeListener(this));

    rangeSeekBar.addOnRangeListener(progressBarView);

    handleSeekBar.setOnSeekBarChangeListener(new ImprovedSeekListener(this));

    //position thumbs
    final ThumbData leftThumb = rangeSeekBar.getThumbs().get(0);
    // The timeline and progress bar are inset by the range thumb width so they line up with the
    // thumbs' inner edges. The handle bar is inset by half its own thumb less, so that thumb's
    // centre sits on those edges; for example, a 40 px range thumb and a 24 px handle thumb give
    // insets of 40 and 28.
    final int thumbOffset = leftThumb.width;
    final int thumbOffsetTop = handleSeekBar.getThumb().getMinimumWidth() / 2;
    RelativeLayout.LayoutParams paramsTop =
        (RelativeLayout.LayoutParams) handleSeekBar.getLayoutParams();

    paramsTop.setMargins(thumbOffset - thumbOffsetTop, 0, thumbOffset - thumbOffsetTop, 0);
    handleSeekBar.setLayoutParams(paramsTop);

    RelativeLayout.LayoutParams paramsThumb =
        (RelativeLayout.LayoutParams) timeLineView.getLayoutParams();
    paramsThumb.setMargins(thumbOffset, 0, thumbOffset, 0);
    timeLineView.setLayoutParams(paramsThumb);

    RelativeLayout.LayoutParams paramsTime =
        (RelativeLayout.LayoutParams) progressBarView.getLayoutParams();
    paramsTime.setMargins(thumbOffset, 0, thumbOffset, 0);
    progressBarView.setLayoutParams(paramsTime);

    // Placeholder label shown until the video has been prepared.
    saveButton.setText("Loading...");

    videoView.setOnPreparedListener(new ImprovedPreparedListener(this));
    videoView.setOnCompletionListener(new ImprovedCompletionListener(this));
  }

  /**
   * Sets the first selection from the player's duration, moves the handle to the start, passes
   * startTime to videoView.a, refreshes the labels and reports the duration to k4lListener if one
   * is set.
   */
  public static void onPrepared(ImprovedTrimmer trimmer) {
    trimmer.playIcon.setVisibility(VISIBLE);

    trimmer.duration = trimmer.videoView.getDuration();
    // A limit set with setMaxDuration gives a centred window of that length; none (0) selects the
    // whole video.
    int maxDuration = trimmer.maxDuration > 0 ? trimmer.maxDuration : trimmer.duration;
    // Example: duration 60000 and a limit of 20000 give middle 30000, start 20000 and end 40000.
    // The else branch only runs when the video is shorter than the limit.
    if (trimmer.duration >= maxDuration) {
      int middle = trimmer.duration / 2;
      int start = middle - maxDuration / 2;
      int end = middle + maxDuration / 2;

      trimmer.startTime = start;
      trimmer.endTime = end;

      // Thumb values are percentages of duration after integer division, so 20000 and 40000 of
      // 60000 become 33 and 66.
      trimmer.rangeSeekBar.setThumbValue(0, start * 100 / trimmer.duration);

      trimmer.rangeSeekBar.setThumbValue(1, end * 100 / trimmer.duration);
    } else {
      trimmer.startTime = 0;
      trimmer.endTime = trimmer.duration;
    }

    trimmer.setProgressBarPosition(trimmer.startTime);
    trimmer.videoView.a(trimmer.startTime);

    trimmer.selectionLength = trimmer.duration;
    trimmer.rangeSeekBar.refresh();

    trimmer.logState();
    trimmer.updateSelectionText();
    trimmer.setTimeVideo(0);

    if (trimmer.k4lListener != null) {
      // Video is prepared now, make it known to parent component.
      trimmer.k4lListener.onProgress(trimmer.duration);
    }
  }

  /**
   * Passes startTime to videoView.a and then sets the same URI again; an exception from setting
   * the URI is printed and otherwise ignored.
   */
  public static void reloadVideo(ImprovedTrimmer trimmer) {
    trimmer.videoView.a(trimmer.startTime);
    try {
      trimmer.videoView.setVideoURI(trimmer.videoUri);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Removing message 2 stops queued polling; notifyProgress(false) then updates only
   * progressBarView with the current position.
   */
  public static void pauseVideo(ImprovedTrimmer trimmer) {
    trimmer.handler.removeMessages(2);
    trimmer.videoView.c();
    trimmer.playIcon.setVisibility(VISIBLE);
    trimmer.notifyProgress(false);
  }

  /**
   * Calls videoView.g and then lets the trim listener cancel, when one is set.
   */
  public static void cancelTrim(ImprovedTrimmer trimmer) {
    trimmer.videoView.g();
    if (trimmer.trimListener != null) {
      trimmer.trimListener.cancelAction();
    }
  }

  /**
   * A selection that covers the whole video hands the source URI to the listener without cutting.
   * Otherwise it reads the file's duration from metadata, stretches selections shorter than a
   * second, tells the listener the trim started and runs an ImprovedCutTask on BackgroundExecutor.
   */
  public static void saveTrim(ImprovedTrimmer trimmer) {

    if (trimmer.startTime <= 0 && trimmer.endTime >= trimmer.duration) {
      if (trimmer.trimListener != null) {
        trimmer.trimListener.getResult(trimmer.videoUri);
      }
    } else {
      trimmer.playIcon.setVisibility(View.VISIBLE);
      trimmer.videoView.c();

      // The duration here comes from the file's metadata, as a string of milliseconds, and not
      // from the player.
      MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
      mediaMetadataRetriever.setDataSource(trimmer.getContext(), trimmer.videoUri);
      String dur = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      try {
        mediaMetadataRetriever.release();
      } catch (IOException ignored) {
      }

      long duration = Long.parseLong(dur);

      // Treats the URI path as a local file path.
      File sourceFile = new File(trimmer.videoUri.getPath());

      // stretch selections shorter than one second to one second
      if (trimmer.selectionLength < 1000) {
        // The end is extended when enough time remains after it; otherwise the start moves back if
        // there is room. For example, selectionLength 400, end 5000 and duration 10000 give an end
        // of 5600, while start 9400 and end 9800 give a start of 8800. If neither case fits, the
        // bounds stay as they are.
        if (duration - trimmer.endTime > 1000 - trimmer.selectionLength) {
          trimmer.endTime = trimmer.endTime + (1000 - trimmer.selectionLength);
        } else if (trimmer.startTime > 1000 - trimmer.selectionLength) {
          trimmer.startTime = trimmer.startTime - (1000 - trimmer.selectionLength);
        }
      }

      if (trimmer.trimListener != null) {
        trimmer.trimListener.onTrimStarted();
      }

      // The cut task receives this view, and the static getters below give read access to its
      // state through that reference.
      BackgroundExecutor.execute(new ImprovedCutTask(trimmer, "", 0L, "", sourceFile));
    }
  }

  /**
   * The branch depends on videoView.a(). When it is true, polling stops, the play icon shows and
   * videoView.c runs. Otherwise the icon hides, any pending start position is applied, message 2
   * starts polling and videoView.f runs.
   */
  public static void togglePlayback(ImprovedTrimmer trimmer) {
    if (trimmer.videoView.a()) {
      trimmer.playIcon.setVisibility(View.VISIBLE);
      trimmer.handler.removeMessages(2);
      trimmer.videoView.c();
    } else {
      trimmer.playIcon.setVisibility(View.GONE);
      if (trimmer.seekPending) {
        trimmer.seekPending = false;
        trimmer.videoView.a(trimmer.startTime);
      }

      trimmer.handler.sendEmptyMessage(2);
      trimmer.videoView.f();
      trimmer.logState();
    }
  }

  /**
   * Takes the same stop steps as pauseVideo, but logs the state instead of pushing a progress
   * update.
   */
  public static void onPlaybackCompleted(ImprovedTrimmer trimmer) {
    trimmer.handler.removeMessages(2);
    trimmer.videoView.c();
    trimmer.playIcon.setVisibility(View.VISIBLE);
    trimmer.logState();
  }

  /**
   * Shows a millisecond position formatted by TimeFormatter, followed by the short seconds label;
   * if formatting throws, the error is logged and the label stays unchanged.
   */
  private void setTimeVideo(int position) {
    String seconds = getContext().getString(R.string.short_seconds);
    try {
      timeTextView.setText(String.format("%s %s", TimeFormatter.format(position), seconds));
    } catch (Exception e) {
      e.printStackTrace();
      Timber.d("exception" + e.toString());
    }
    Timber.d("checktext displayed" + position);
  }

  /**
   * Shows the selection as start and end, each followed by the seconds label; errors are handled
   * as in setTimeVideo.
   */
  public final void updateSelectionText() {
    String seconds = getContext().getString(R.string.short_seconds);
    try {
      selectionTextView.setText(String.format("%s %s - %s %s",
          TimeFormatter.format(startTime),
          seconds,
          TimeFormatter.format(endTime),
          seconds));
    } catch (Exception e) {
      e.printStackTrace();
      Timber.d("exception" + e.toString());
    }
  }

  /**
   * The handle bar runs from 0 to 1000, so its progress maps back to milliseconds: duration 60000
   * and progress 250 give 15000. The long cast keeps the product from overflowing int on long
   * videos. Polling stops before the position is passed to videoView.a.
   */
  public static void onSeekBarChanged(ImprovedTrimmer trimmer, SeekBar seekBar) {
    trimmer.handler.removeMessages(2);
    trimmer.videoView.c();
    trimmer.playIcon.setVisibility(VISIBLE);

    int time = (int) ((trimmer.duration * (long) seekBar.getProgress()) / 1000);
    trimmer.videoView.a(time);
    trimmer.setTimeVideo(time);
    trimmer.notifyProgress(false);
  }

  /**
   * Receives the playback position in milliseconds. At or past endTime, polling stops and
   * seekPending is set so the next play begins at startTime. Before that point, the handle and the
   * time label follow the position.
   */
  public static void onVideoProgress(ImprovedTrimmer trimmer, int position) {
    if (trimmer.videoView == null) return;

    if (position >= trimmer.endTime) {
      // Reset the video when we're passing the end time
      trimmer.handler.removeMessages(2);
      trimmer.videoView.c();
      trimmer.playIcon.setVisibility(View.VISIBLE);
      trimmer.seekPending = true;
    } else {
      if (trimmer.handleSeekBar != null) {
        trimmer.setProgressBarPosition(position);

      }
      trimmer.setTimeVideo(position);
    }
  }

  /**
   * value is a thumb percentage, so duration 60000 and value 25.5 give 15300 ms. Only the start
   * thumb passes its new time to videoView.a. Any other thumb index leaves both bounds unchanged,
   * but the handle, label and selectionLength are still recomputed.
   */
  public static void onRangeValueChanged(ImprovedTrimmer trimmer, int thumb, float value) {
    switch (thumb) {
      case 0:
        trimmer.startTime = (int) ((trimmer.duration * value) / 100.0f);
        trimmer.videoView.a(trimmer.startTime);
        break;
      case 1:
        trimmer.endTime = (int) ((trimmer.duration * value) / 100.0f);
        break;
    }
    trimmer.setProgressBarPosition(trimmer.startTime);
    trimmer.updateSelectionText();
    trimmer.selectionLength = trimmer.endTime - trimmer.startTime;

    trimmer.logState();
  }

  /**
   * Maps a 0–1000 handle value to milliseconds and, only while seeking, clamps it into the
   * selection. For example, duration 60000, startTime 10000 and value 100 give 6000, so the handle
   * moves to 166 and the label shows the start time.
   */
  public static void onRangeSeek(ImprovedTrimmer trimmer, int value, boolean seeking) {
    int time = (int) ((trimmer.duration * (long) value) / 1000);
    if (seeking) {
      if (time < trimmer.startTime) {
        trimmer.setProgressBarPosition(trimmer.startTime);
        time = trimmer.startTime;
      } else if (time > trimmer.endTime) {
        trimmer.setProgressBarPosition(trimmer.endTime);
        time = trimmer.endTime;
      }

      trimmer.setTimeVideo(time);
    }
  }

  public final void logState() {
    Timber.d("CHECKMSTART" + startTime);
    Timber.d("CHECKMEND" + endTime);
    Timber.d("CHECKmaxduration" + maxDuration);
    Timber.d("CHECKduration" + duration);
  }

  /**
   * Static entry point that ProgressHandler uses for each poll.
   */
  public static void refreshProgress(ImprovedTrimmer trimmer, boolean updateVideoProgress) {
    trimmer.notifyProgress(updateVideoProgress);
  }

  /**
   * Reports the current position with a whole-number percentage, so 15000 of 60000 gives 25.
   * Passing true updates every callback; passing false updates only index 1, which is
   * progressBarView. Returns early while duration is 0.
   */
  public final void notifyProgress(boolean updateVideoProgress) {
    if (duration == 0) return;

    int position = videoView.getCurrentPosition();

    if (updateVideoProgress) {
      for (ProgressCallback callback : listeners) {
        callback.setPlayProgress(position, duration, ((position * 100) / duration));
      }
    } else {
      listeners.get(1).setPlayProgress(position, duration, ((position * 100) / duration));
    }
  }

  public static int getStartTime(ImprovedTrimmer trimmer) {
    return trimmer.startTime;
  }

  public static int getEndTime(ImprovedTrimmer trimmer) {
    return trimmer.endTime;
  }

  public static Uri getVideoUri(ImprovedTrimmer trimmer) {
    return trimmer.videoUri;
  }

  public static String getDestinationFor(ImprovedTrimmer trimmer) {
    return trimmer.getDestinationPath();
  }

  /**
   * The weak reference lets queued messages outlive the view without keeping it in memory; once
   * the view is collected, messages are ignored.
   */
  private static class ProgressHandler
      extends Handler {

    public final WeakReference<ImprovedTrimmer> trimmerRef;

    public ProgressHandler(ImprovedTrimmer trimmer) {
      this.trimmerRef = new WeakReference<>(trimmer);
    }

    /**
     * Pushes the current position to every callback, then queues another message after 10 ms while
     * videoView.a() returns true, which is the same check togglePlayback branches on.
     */
    @Override public void handleMessage(Message msg) {
      ImprovedTrimmer trimmer = trimmerRef.get();

      if (trimmer == null || trimmer.videoView == null) {
        return;
      }

      refreshProgress(trimmer, true);
      if (trimmer.videoView.a()) {
        // keep polling while the video plays
        sendEmptyMessageDelayed(0, 10L);
      }
    }
  }

  /**
   * Converts milliseconds to the handle's 0–1000 scale, so 15000 of 60000 gives 250; it does
   * nothing until duration is known.
   */
  private void setProgressBarPosition(int position) {
    if (duration > 0) {
      handleSeekBar.setProgress((int) (position * 1000L / duration));
    }
  }

  public void setOnTrimVideoListener(TrimVideoListener listener) {
    trimListener = listener;
  }

  public void setOnK4LVideoListener(K4LVideoListener listener) {
    k4lListener = listener;
  }

  /**
   * Takes seconds and stores milliseconds, so 20 becomes 20000; onPrepared reads the stored value
   * when it builds the first selection.
   */
  public void setMaxDuration(int maxDuration) {
    this.maxDuration = maxDuration * 1000;
  }

  public void setDestinationPath(final String path) {
    destinationPath = path;
    Log.d(TAG, "Setting custom path " + destinationPath);
  }

  public void setVideoInformationVisibility(boolean visible) {
    videoInformationView.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Shows the file size, then hands the URI to the player and the timeline. Sizes above 1000 KB
   * are shown in whole MB: 5242880 bytes is 5120 KB and shows as 5 MB, while 800000 bytes shows as
   * 781 KB.
   */
  public void setVideoURI(final Uri videoURI) {
    videoUri = videoURI;
    // Size is read for each URI given. File.length gives 0 for a missing file.
    videoSize = new File(videoUri.getPath()).length();

    long fileSizeKb = videoSize / 1024;
    if (fileSizeKb > 1000) {
      long fileSizeMb = fileSizeKb / 1024;
      sizeTextView.setText(String.format("%s %s", fileSizeMb, getContext().getString(R.string.megabyte)));
    } else {
      sizeTextView.setText(String.format("%s %s", fileSizeKb, getContext().getString(R.string.kilobyte)));
    }

    videoView.setVideoURI(videoUri);
    videoView.requestFocus();

    timeLineView.setVideo(videoUri);
  }

  /**
   * Returns the VSplit folder under the external storage root, with a trailing slash, creating the
   * folder if it is missing, and also stores that path in destinationPath.
   */
  private String getDestinationPath() {
    if (destinationPath == null) {
      destinationPath =
          Environment.getExternalStorageDirectory().getPath() + File.separator;
      Log.d(TAG, "Using default path " + destinationPath);
    }
    String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    File directory = new File(storagePath + "/VSplit");
    if (!directory.exists()) directory.mkdir();
    storagePath = storagePath + "/VSplit/";
    destinationPath = storagePath;
    return destinationPath;
  }

  public static TrimVideoListener getTrimListener(ImprovedTrimmer trimmer) {
    return trimmer.trimListener;
  }
}

/*
 * Lets the user pick a part length for one video, turns it into split points, and hands those to
 * the K4LVideoTrimmer view, which reports back through the TrimVideoListener methods. onCreate
 * reads the duration and Uri extras, sizes the seek bar and number picker from the length in whole
 * seconds, and fills timeList once. The static accessors expose this instance's views and lists to
 * the handler classes it wires up. startTrimming copies timeList into the trimmer's segmentPoints,
 * and getResult counts each finished part against timeList.size() - 1 to drive the progress view
 * and detect the last part.
 */
package com.ns.videosplitter.trimmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.a.a.m;

import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;
import app.trimmer.handlers.AddOutputFileRunnable;
import app.trimmer.handlers.ConfigureOutputValueChangeListener;
import app.trimmer.handlers.CurrentValueClickListener;
import app.trimmer.handlers.DismissDialogClickListener;
import app.trimmer.handlers.EmptyConfigureTask;
import app.trimmer.handlers.PickVideoClickListener;
import app.trimmer.handlers.ProgressUpdateRunnable;
import app.trimmer.handlers.ShareOrTrimClickListener;
import app.trimmer.handlers.ShowOutputFilesClickListener;
import app.trimmer.handlers.SplitSeekBarListener;
import app.trimmer.handlers.TitleUpdateTask;
import app.trimmer.handlers.TrimDoneRunnable;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;
import com.ns.videosplitter.numberpicker.NumberPicker;

import java.io.File;
import java.util.ArrayList;

/**
 * Split screen: the part length comes from the seek bar (minSeconds plus steps of stepSize) or the
 * number picker, the parts are cut between the split points by the screen's K4LVideoTrimmer, and
 * "Share Now" sends them all.
 */
public class ConfigureOutput extends m implements TrimVideoListener {
    /**
     * Current part length in seconds. It starts at minSeconds and is the step between consecutive
     * entries of timeList.
     */
    public int splitInterval;
    /**
     * Shortest part length. It is the number picker's minimum and the value at seek bar position
     * 0.
     */
    public int minSeconds = 5;
    public int stepSize = 5;
    public Button splitButton;
    public final StringBuilder messageBuffer = new StringBuilder();
    /**
     * Last percentage passed to the progress view, from 0 up to 100 as parts finish.
     */
    public float progressPercent;
    /**
     * Length of the video in milliseconds, from the main screen's "duartion" extra.
     */
    public int duration;
    /**
     * Parts reported since startTrimming reset it to 0. The split is over when this reaches the
     * part count.
     */
    public int partsDone;
    /**
     * Read by shareOutputs, which sends every entry as EXTRA_STREAM. While the list is empty, a
     * dialog is built instead of an Intent.
     */
    public final ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Split points in seconds, from 0 to the video's end.
     */
    public final ArrayList<Integer> timeList = new ArrayList<>();
    public TextView infoText;
    public SeekBar seekBar;
    public NumberPicker numberPicker;
    public PercentProgressView progressView;
    public K4LVideoTrimmer trimmer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_output);
        a((Toolbar) findViewById(R.id.toolbar));
        // The key must be spelled "duartion" exactly as written. Without the extra the duration is
        // 0.
        duration = getIntent().getIntExtra("duartion", 0);
        infoText = findViewById(R.id.infoText);
        seekBar = findViewById(R.id.seekBar);
        numberPicker = findViewById(R.id.numberPicker);
        progressView = findViewById(R.id.progressView);
        splitButton = findViewById(R.id.splitButton);
        trimmer = findViewById(R.id.timeLine);
        trimmer.setOnTrimVideoListener(this);
        trimmer.setVideoURI(Uri.parse(getIntent().getStringExtra("uri")));

        int seconds = getVideoSeconds(this);
        splitInterval = minSeconds;
        // Worked case: with a 62 s video, minSeconds 5 and stepSize 5, the max is (62 - 5) / 5 =
        // 11 by integer division. The top position then stands for 5 + 11 * 5 = 60 s.
        seekBar.setMax((seconds - minSeconds) / stepSize);
        seekBar.setOnSeekBarChangeListener(new SplitSeekBarListener(this));
        numberPicker.setMinValue(minSeconds);
        // The picker reaches the whole length. At 62 s of 62, computeSplitPoints yields just 0 and
        // 62, which is one part.
        numberPicker.setMaxValue(seconds);
        numberPicker.setValue(splitInterval);
        numberPicker.setFormatter("%d s");
        numberPicker.setOnValueChangedListener(new ConfigureOutputValueChangeListener(this));
        numberPicker.setOnClickListener(new CurrentValueClickListener(this));
        splitButton.setOnClickListener(new ShareOrTrimClickListener(this));
        findViewById(R.id.showOutputFiles).setOnClickListener(new ShowOutputFilesClickListener(this));
        findViewById(R.id.pickVideo).setOnClickListener(new PickVideoClickListener(this));
        // The split loop needs splitInterval above zero, which setting it to minSeconds above
        // ensures here.
        computeSplitPoints(this);
        new TitleUpdateTask(this, splitInterval + "seconds").a(splitInterval + "seconds");
    }

    /**
     * The video's length in whole seconds, rounded up so that no part of it is left out.
     */
    private static int getVideoSeconds(ConfigureOutput configureOutput) {
        // Worked case: 61500 ms gives (61500 + 999) / 1000 = 62, while 61000 ms stays 61.
        return (configureOutput.duration + 999) / 1000;
    }

    /**
     * Fills the time list with 0, interval, 2 x interval, ... and the video's end: for 25 s and
     * 10 s, 0, 10, 20, 25.
     */
    public static void computeSplitPoints(ConfigureOutput configureOutput) {
        int seconds = getVideoSeconds(configureOutput);
        for (int point = 0; point < seconds; point += configureOutput.splitInterval) {
            configureOutput.timeList.add(point);
        }
        // The end is added after the loop, so a short last part is kept. When the length is an
        // exact multiple, such as 20 s at 10 s, the list is 0, 10, 20 with no duplicate. A 0 s
        // video gives just 0, meaning no parts.
        configureOutput.timeList.add(seconds);
    }

    /**
     * These static accessors let the handler classes reach the fields of a given instance.
     */
    public static ArrayList<Uri> getUris(ConfigureOutput configureOutput) {
        return configureOutput.uris;
    }

    public static TextView getInfoText(ConfigureOutput configureOutput) {
        return configureOutput.infoText;
    }

    public static ArrayList<Integer> getTimeList(ConfigureOutput configureOutput) {
        return configureOutput.timeList;
    }

    public static NumberPicker getNumberPicker(ConfigureOutput configureOutput) {
        return configureOutput.numberPicker;
    }

    public static SeekBar getSeekBar(ConfigureOutput configureOutput) {
        return configureOutput.seekBar;
    }

    public static PercentProgressView getProgressView(ConfigureOutput configureOutput) {
        return configureOutput.progressView;
    }

    /**
     * Sends every saved part; with none saved it only says so.
     */
    public static void shareOutputs(ConfigureOutput configureOutput) {
        if (configureOutput.uris.isEmpty()) {
            b.a.a.l.a_2 builder = new b.a.a.l.a_2(configureOutput);
            builder.a.h = configureOutput.getString(R.string.split_nothing_to_share);
            builder.a.i = configureOutput.getString(R.string.label_ok);
            builder.a.k = new DismissDialogClickListener(configureOutput);
            builder.b();
            return;
        }
        // One ACTION_SEND_MULTIPLE Intent carries every part, all typed video/mp4. It goes through
        // a chooser titled "Share to" so the user picks the target app.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("video/mp4");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, configureOutput.uris);
        configureOutput.startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Cuts the parts between the split points; each saved part comes back through getResult.
     */
    public static void startTrimming(ConfigureOutput configureOutput) {
        // The seek bar is disabled for the run. partsDone restarts at 0, and getResult counts up
        // from there.
        configureOutput.seekBar.setEnabled(false);
        configureOutput.partsDone = 0;
        // segmentPoints is cleared before the copy, so it holds exactly the current timeList. For
        // 0, 10, 20, 25 that is three parts.
        configureOutput.trimmer.segmentPoints.clear();
        configureOutput.trimmer.segmentPoints.addAll(configureOutput.timeList);
        K4LVideoTrimmer.cutSegments(configureOutput.trimmer);
    }

    @Override
    public void onTrimStarted() {
        // Progress restarts from 0 each time the trimmer reports a start.
        progressView.setVisibility(View.VISIBLE);
        progressView.setPercent(0);
    }

    /**
     * Called off the UI thread for each saved part; the last one ends the split.
     */
    @Override
    public void getResult(Uri uri) {
        // View changes go through runOnUiThread because this callback arrives off the UI thread.
        // The media scan broadcast adds the saved file to the media store.
        runOnUiThread(new AddOutputFileRunnable(this, uri));
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(uri.getPath()))));
        new EmptyConfigureTask(this).execute();
        partsDone++;
        // Parts are the gaps between split points. With 0, 10, 20, 25 there are 4 - 1 = 3, so
        // progress goes 33.3, 66.7, 100, and the third result posts TrimDoneRunnable.
        int parts = timeList.size() - 1;
        progressPercent = 100f * partsDone / parts;
        runOnUiThread(new ProgressUpdateRunnable(this, progressPercent));
        if (partsDone == parts) {
            runOnUiThread(new TrimDoneRunnable(this));
        }
    }

    @Override
    public void cancelAction() {
        // A cancel from the trimmer closes this screen.
        finish();
    }

    @Override
    public void onError(String message) {
        // The trimmer's message is shown as a long toast. partsDone and the progress view keep
        // their state.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}

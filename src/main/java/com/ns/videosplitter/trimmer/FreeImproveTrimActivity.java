/*
 * Hosts a video trimming screen. onCreate reads the "uri" and "duration" extras, builds a
 * non-cancelable progress dialog and, through loadVideo, hands both values to the ImprovedTrimmer
 * view while registering the activity as its trim and video listener. The view then drives the
 * callbacks. onTrimStarted shows the dialog, onError closes it and posts a runnable with the
 * message, and getResult closes it, broadcasts a media scan for the output and opens a share
 * chooser. cancelAction closes the dialog and opens an MP4 picker instead of leaving the screen.
 */
package com.ns.videosplitter.trimmer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import b.a.a.m;

import engine.PickerImageEngine;
import app.common.text.util.StringHelper;
import c.f.b.b.g.a.dQ;
import app.splitter.core.video.trimmer.k4l.listener.K4LVideoListener;
import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;
import app.trimmer.handlers.FreeImproveCheckedLogger;
import app.trimmer.handlers.FreeImprovePathLogger;
import app.trimmer.handlers.FreeImproveNoopRunnable;
import app.trimmer.handlers.FreeImproveSavedNotifier;
import app.trimmer.handlers.FreeImproveToastRunnable;
import c.j.a.c.a.c_2;
import c.j.a.c.a.h_2;
import c.j.a.l;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.ns.status.videosplitter.R;
import com.ns.videosplitter.improve.ImprovedTrimmer;

import java.io.File;
import java.util.Set;

public class FreeImproveTrimActivity extends m implements TrimVideoListener, K4LVideoListener {
    /**
     * Created in onCreate as non-cancelable, so the user cannot dismiss it; once onTrimStarted
     * shows it, only onError, getResult and cancelAction close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts as "" and becomes null in onCreate when the intent has no "uri" extra; onResume skips
     * the reload in both cases.
     */
    public String videoUri = "";
    /**
     * Stays 0 when the "duration" extra is missing, since 0 is the getIntExtra default, and is
     * passed unchanged to the trimmer view.
     */
    public int maxDuration;
    public Toolbar toolbar;
    public ImprovedTrimmer trimmerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.trimmerView.videoView.a()) {
            this.trimmerView.videoView.g();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);
        this.toolbar = findViewById(R.id.toolbar);
        a(this.toolbar);
        dQ.a(this);
        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            this.videoUri = extraIntent.getStringExtra("uri");
            this.maxDuration = extraIntent.getIntExtra("duration", 0);
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(R.string.trimming_progress));
        // Must be assigned before loadVideo, which does nothing while trimmerView is null.
        this.trimmerView = findViewById(R.id.improve);
        dQ.a(this, R.string.loading);
        loadVideo();
        if (y() != null) {
            y().c(true);
            y().d(true);
        }
    }

    /**
     * Listeners are registered before the URI is set. Any exception is printed and swallowed, so
     * the steps after the failing call are skipped; for example, a failing setVideoURI leaves the
     * view's visibility unchanged.
     */
    public final void loadVideo() {
        if (this.trimmerView != null) {
            try {
                this.trimmerView.setMaxDuration(this.maxDuration);
                this.trimmerView.setOnTrimVideoListener(this);
                this.trimmerView.setOnK4LVideoListener(this);
                this.trimmerView.setVideoURI(Uri.parse(this.videoUri));
                this.trimmerView.setVideoInformationVisibility(true);
                this.trimmerView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate too, so on a fresh start the view is configured twice with the same
        // URI and duration.
        String str = this.videoUri;
        if (str != null) {
            if (!str.equals("")) {
                loadVideo();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button finishes the activity, and the item is still passed to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTrimStarted() {
        this.progressDialog.show();
    }

    @Override
    public void onError(String message) {
        this.progressDialog.cancel();
        runOnUiThread(new FreeImproveToastRunnable(this, message));
    }

    @Override
    public void onProgress(int duration) {
        // The duration argument is not used.
        dQ.a();
        runOnUiThread(new FreeImproveNoopRunnable(this));
    }

    @Override
    public void getResult(Uri uri) {
        this.progressDialog.cancel();
        // Let the media store pick up the trimmed file
        Intent intent;
        // On API 19 and above only the single trimmed file is scanned. Older versions announce the
        // whole external storage root as mounted. uri's path is treated as a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(uri.getPath())));
        } else {
            intent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse(StringHelper.newBuilder("file://").append(Environment.getExternalStorageDirectory()).toString()));
        }
        sendBroadcast(intent);
        runOnUiThread(new FreeImproveSavedNotifier(this, uri));
        // The trimmed file's uri goes out both as data, typed video/mp4, and as the EXTRA_STREAM
        // extra, through a chooser titled "Share to".
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setDataAndType(uri, "video/mp4");
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    @Override
    public void cancelAction() {
        this.progressDialog.cancel();
        // Each link from trimmerView to its video view is null-checked before a() and c() are
        // called; the picker opens either way.
        ImprovedTrimmer improvedTrimmer = this.trimmerView;
        if (improvedTrimmer != null) {
            EMVideoView eMVideoView = improvedTrimmer.videoView;
            if (eMVideoView != null) {
                if (eMVideoView.a()) {
                    this.trimmerView.videoView.c();
                }
            }
        }
        // Open the video picker to choose another video
        c.j.a.a_2 matisse = new c.j.a.a_2(FreeImproveTrimActivity.this);
        // Only MP4 is offered to choose from.
        Set<c.j.a.b_2> mimeTypes = c.j.a.b_2.a(c.j.a.b_2.MP4);
        l mMatisse;
        mMatisse = new l(matisse, mimeTypes, false);
        mMatisse.b.f = false;
        c_2 captureStrategy = new c_2(true, "com.zhihu.matisse.sample.fileprovider", "test");
        mMatisse.b.l = captureStrategy;
        mMatisse.b(30);
        mMatisse.b.e = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mMatisse.a(0.85f);
        mMatisse.b.p = new PickerImageEngine();
        FreeImprovePathLogger pathLogger = new FreeImprovePathLogger(this);
        h_2 globalConfig = mMatisse.b;
        globalConfig.r = pathLogger;
        globalConfig.c_4 = true;
        globalConfig.s = false;
        globalConfig.u = 10;
        globalConfig.t = true;
        FreeImproveCheckedLogger checkedLogger = new FreeImproveCheckedLogger(this);
        globalConfig.v = checkedLogger;
        mMatisse.a(201);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}

/*
 * Hosts the free-style trimming screen. onCreate reads the "uri" and "duration" extras, builds a
 * non-cancelable progress dialog and configures the K4LVideoTrimmerFreeStyle view once,
 * registering the activity as its trim and video listener. The view drives the rest: onTrimStarted
 * shows the dialog, onError and getResult close it, getResult also triggers a media scan of the
 * output and offers it for sharing, and cancelAction destroys the view and finishes the activity.
 */
package com.ns.videosplitter.trimmer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import b.a.a.m;

import app.common.text.util.StringHelper;
import c.f.b.b.g.a.dQ;
import app.splitter.core.video.trimmer.k4l.listener.K4LVideoListener;
import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;
import app.trimmer.handlers.FreeStyleDoneRunnable;
import app.trimmer.handlers.FreeStyleNoopRunnable;
import app.trimmer.handlers.FreeStyleToastRunnable;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

import java.io.File;

public class FreeStyleTrimActivity extends m implements TrimVideoListener, K4LVideoListener {
    /**
     * Non-cancelable, so once shown only onError, getResult and cancelAction close it.
     */
    public ProgressDialog progressDialog;
    public int maxDuration;
    public Toolbar toolbar;
    public K4LVideoTrimmerFreeStyle trimmerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);
        this.toolbar = findViewById(R.id.toolbar);
        a(this.toolbar);
        dQ.a(this);
        Intent extraIntent = getIntent();
        // Without a "uri" extra videoUri is null; it is reassigned below from the same intent, or
        // set to "" when there is no intent.
        String videoUri = getIntent().getStringExtra("uri");
        if (extraIntent != null) {
            videoUri = extraIntent.getStringExtra("uri");
            // 0 when the extra is missing, the getIntExtra default.
            this.maxDuration = extraIntent.getIntExtra("duration", 0);
        } else {
            videoUri = "";
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(R.string.trimming_progress));
        this.trimmerView = findViewById(R.id.timeLine);
        // Exceptions while configuring are printed and swallowed, so the screen stays open with
        // the steps after the failing call skipped.
        if (this.trimmerView != null) {
            try {
                this.trimmerView.setMaxDuration(this.maxDuration);
                this.trimmerView.setOnTrimVideoListener(this);
                this.trimmerView.setOnK4LVideoListener(this);
                this.trimmerView.setVideoURI(Uri.parse(videoUri));
                this.trimmerView.setVideoInformationVisibility(true);
                this.trimmerView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (y() != null) {
            y().c(true);
            y().d(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button finishes the activity, and the item still goes to super.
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
    public void getResult(Uri uri) {
        this.progressDialog.cancel();
        // Let the media store pick up the trimmed file
        Intent intent;
        // From API 19 only the trimmed file is scanned, with uri's path read as a file path; older
        // versions announce the whole external storage root as mounted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(uri.getPath())));
        } else {
            intent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse(StringHelper.newBuilder("file://").append(Environment.getExternalStorageDirectory()).toString()));
        }
        sendBroadcast(intent);
        runOnUiThread(new FreeStyleDoneRunnable(this));
        // The uri set here as data is replaced by setDataAndType with the same uri plus the
        // video/mp4 type, and is also sent as EXTRA_STREAM.
        Intent shareIntent = new Intent(Intent.ACTION_SEND, uri);
        shareIntent.setDataAndType(uri, "video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Through a chooser, which stays up when no app takes the send intent.
        this.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    @Override
    public void cancelAction() {
        // Cancelling ends this screen: the trimmer view is destroyed and the activity finishes.
        this.progressDialog.cancel();
        this.trimmerView.destroy();
        finish();
    }

    @Override
    public void onError(String message) {
        this.progressDialog.cancel();
        runOnUiThread(new FreeStyleToastRunnable(this, message));
    }

    @Override
    public void onProgress(int duration) {
        // The duration is not used; only a runnable is run on the UI thread.
        runOnUiThread(new FreeStyleNoopRunnable(this));
    }
}

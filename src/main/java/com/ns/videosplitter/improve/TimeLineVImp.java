package com.ns.videosplitter.improve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import app.trim.improved.ImprovedFrameRunnable;
import app.trim.improved.ImprovedFrameTask;
import app.trim.k4l.util.BackgroundExecutor;

/**
 * Strip of square video frames, as tall as the view, loaded in the background once the view has a
 * size.
 */
public class TimeLineVImp extends View {
    private Uri videoUri;
    private LongSparseArray<Bitmap> frames;

    public TimeLineVImp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        if (getWidth() > 0 && getHeight() > 0) loadFrames();
    }

    private void loadFrames() {
        BackgroundExecutor.execute(new ImprovedFrameTask(this, "", 0L, "", getWidth()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (videoUri != null && w > 0 && h > 0) loadFrames();
    }

    public static Uri getVideoUri(TimeLineVImp timeLine) {
        return timeLine.videoUri;
    }

    public static int getThumbnailSize(TimeLineVImp timeLine) {
        return timeLine.getHeight();
    }

    /**
     * Called from the background task: hands the frames to the UI thread.
     */
    public static void setFrames(TimeLineVImp timeLine, LongSparseArray<Bitmap> frames) {
        new Handler(Looper.getMainLooper()).post(new ImprovedFrameRunnable(timeLine, frames));
    }

    public static void applyFrames(TimeLineVImp timeLine, LongSparseArray<Bitmap> frames) {
        timeLine.frames = frames;
    }

    /**
     * Draws each frame at its index times the frame size.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames == null) return;
        for (int i = 0; i < frames.size(); i++) {
            Bitmap bitmap = frames.valueAt(i);
            if (bitmap != null) canvas.drawBitmap(bitmap, frames.keyAt(i) * getHeight(), 0, null);
        }
    }
}

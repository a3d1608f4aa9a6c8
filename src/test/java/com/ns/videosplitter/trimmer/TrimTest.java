package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.TestVideos;
import com.ns.videosplitter.improve.ImprovedTrimmer;
import com.ns.videosplitter.improve.RangeSeekBarIm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TrimTest {

    /** Drags a thumb of the range bar from its value to another, in percent of the track. */
    static void drag(RangeSeekBarIm bar, int thumb, float from, float to) {
        int w = bar.getThumbs().get(0).width;
        float track = bar.getWidth() - 2 * w;
        float x = w + from * track / 100 + (thumb == 0 ? -w / 2f : w / 2f);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        x += (to - from) * track / 100;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void trimsTheChosenRangeAndSharesIt() throws Exception {
        File video = TestVideos.install("v12.mp4", 12000);
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
        main.findViewById(R.id.galleryButton1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FreeImproveTrimActivity screen = Robolectric.buildActivity(FreeImproveTrimActivity.class, intent).setup().get();
        ImprovedTrimmer trimmer = screen.trimmerView;
        TestVideos.prepare(trimmer.videoView, 12000);
        System.out.println("DBG width=" + trimmer.rangeSeekBar.getWidth() + " start=" + trimmer.startTime + " end=" + trimmer.endTime);
        drag(trimmer.rangeSeekBar, 0, 0, 25);
        drag(trimmer.rangeSeekBar, 1, 100, 58.34f);
        System.out.println("DBG start=" + trimmer.startTime + " end=" + trimmer.endTime);
        trimmer.saveButton.performClick();
        TestVideos.waitFor(() -> TestVideos.outputs().length == 1);
        assertEquals(4, TestVideos.seconds(TestVideos.outputs()[0]), 0.3);
    }
}

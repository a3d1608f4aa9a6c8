/*
 * Drives the trimmer widget on both screens that host it with simulated touches and clicks. It
 * checks playback, seeking, the saved clip's length, the toast and the share intent. Each test
 * resets the process-wide component and installs a 12 s sample whose duration is registered for
 * the metadata retriever. The player is then prepared by hand, because nothing else reports the
 * video as ready. Saving runs on real background threads, so results are awaited by polling the
 * main looper.
 */
package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.settings.AppComponentProvider;

import com.ns.videosplitter.TestVideos;
import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class K4LTrimmerTest {
    File video;

    @Before
    public void video() throws Exception {
        AppComponentProvider.component = null;
        video = TestVideos.install("v12.mp4", 12000);
    }

    /**
     * Sends a full gesture (down, move, up at y 5) straight to the view, then advances the main
     * looper past the double-tap timeout plus 10 ms. Callbacks held back by that window run before
     * the next assertion, and two calls in a row are not read as a double tap.
     */
    static void touch(View view, float x, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    @Test
    public void theMainScreensTrimmerPlaysSeeksAndSavesTheRange() throws Exception {
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
        K4LVideoTrimmer trimmer = main.videoTrimmer;
        TestVideos.prepare(trimmer.videoView, 12000);

        // Tapping the video toggles playback: the first tap starts it and the second pauses it.
        touch(trimmer.videoView, 50, 50);
        assertTrue(trimmer.videoView.isPlaying());
        touch(trimmer.videoView, 50, 50);
        assertFalse(trimmer.videoView.isPlaying());

        // A tap at half the bar's width should set progress near 500 out of 1000, within 50.
        touch(trimmer.handleSeekBar, trimmer.handleSeekBar.getWidth() / 2f, trimmer.handleSeekBar.getWidth() / 2f);
        assertEquals(500, trimmer.handleSeekBar.getProgress(), 50);
        // The player seeks in proportion to progress. For example, duration 12000 and progress 500
        // give 12000 * 500 / 1000 = 6000 ms.
        assertEquals(trimmer.duration * trimmer.handleSeekBar.getProgress() / 1000, trimmer.videoView.getCurrentPosition());

        TrimTest.drag(trimmer.rangeSeekBar, 0, 0, 25);
        TrimTest.drag(trimmer.rangeSeekBar, 1, 100, 58.34f);
        trimmer.saveButton.performClick();
        // The cut is written on a background thread, so the test waits for the single output file
        // before measuring it. The toast comes later and is awaited separately.
        TestVideos.waitFor(() -> TestVideos.outputs().length == 1);
        File output = TestVideos.outputs()[0];
        assertEquals(4, TestVideos.seconds(output), 0.3);
        TestVideos.waitFor(() -> ("Video saved at " + output.getPath()).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFreeStyleScreenTrimsARangeAndSendsItAndCancelClosesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeStyleTrimActivity.class).putExtra("uri", video.getPath());
        FreeStyleTrimActivity screen = Robolectric.buildActivity(FreeStyleTrimActivity.class, intent).setup().get();
        K4LVideoTrimmer trimmer = screen.trimmerView;
        assertTrue(trimmer.isShown());
        assertFalse("the trim screen's other trimmer is hidden", screen.findViewById(com.ns.status.videosplitter.R.id.improve).isShown());
        TestVideos.prepare(trimmer.videoView, 12000);
        TrimTest.drag(trimmer.rangeSeekBar, 0, 0, 25);
        TrimTest.drag(trimmer.rangeSeekBar, 1, 100, 58.34f);
        trimmer.saveButton.performClick();
        TestVideos.waitFor(() -> "Trimming Done.Check Gallery/VSplit".equals(ShadowToast.getTextOfLatestToast()));
        File output = TestVideos.outputs()[0];
        assertEquals(4, TestVideos.seconds(output), 0.3);
        // The started activity wraps the share intent in EXTRA_INTENT, as a chooser does. Its data
        // and its stream extra must both point at the output file.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(output), send.getData());
        assertEquals(Uri.fromFile(output), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The cancel button sits inside the timeline view, so it is looked up there; clicking it
        // finishes the screen.
        screen.findViewById(com.ns.status.videosplitter.R.id.timeLine).findViewById(com.ns.status.videosplitter.R.id.btCancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDurationExtraSelectsACentredWindowOfThatLength() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeStyleTrimActivity.class)
                .putExtra("uri", video.getPath()).putExtra("duration", 6);
        FreeStyleTrimActivity screen = Robolectric.buildActivity(FreeStyleTrimActivity.class, intent).setup().get();
        TestVideos.prepare(screen.trimmerView.videoView, 12000);
        // A duration extra of 6 s in a 12 s video leaves (12000 - 6000) / 2 = 3000 ms on each
        // side, so the range runs from 3000 to 9000 ms.
        assertEquals(3000, screen.trimmerView.startTime);
        assertEquals(9000, screen.trimmerView.endTime);
    }
}

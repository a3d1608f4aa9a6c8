/*
 * Exercises the trim screen. openTrimScreen picks a 12 s video, opens FreeImproveTrimActivity from
 * the main screen's Trim button and prepares the player. Each test then moves the range bar's
 * thumbs with drag, presses save and checks the written file, the toast or the share intent. The
 * last test also covers the untouched full range, a player error and the cancel button.
 */
package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.settings.AppComponentProvider;

import c.f.b.b.g.a.dQ;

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
        // Every thumb is taken to be as wide as the first; the track leaves one thumb width at
        // each end.
        int w = bar.getThumbs().get(0).width;
        float track = bar.getWidth() - 2 * w;
        // The press lands half a thumb left of the value point for the left thumb and half a thumb
        // right for the right one, so it hits the intended thumb. For example, the left thumb at 0
        // is pressed at x = w/2.
        float x = w + from * track / 100 + (thumb == 0 ? -w / 2f : w / 2f);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // The move covers the same share of the track as the change in percent.
        x += (to - from) * track / 100;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 5, 0));
    }

    FreeImproveTrimActivity screen;
    ImprovedTrimmer trimmer;
    File video;

    /** The main screen's Trim button with a picked 12 s video opens the trim screen; the player prepares it. */
    void openTrimScreen() throws Exception {
        // Static state lives on between tests in one JVM, so it is cleared before each screen is
        // built.
        AppComponentProvider.component = null;
        video = TestVideos.install("v12.mp4", 12000);
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
        main.findViewById(R.id.galleryButton1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(FreeImproveTrimActivity.class, intent).setup().get();
        trimmer = screen.trimmerView;
        assertTrue("the screen shows its own trimmer", trimmer.isShown());
        assertFalse("and not the free-style one", screen.findViewById(R.id.timeLine).isShown());
        TestVideos.prepare(trimmer.videoView, 12000);
        // Preparing the video dismisses the loading dialog, and dQ.a() sets the field back to
        // null.
        assertNull("the loading dialog is gone once the video is ready", dQ.loadingDialog);
    }

    @Test
    public void trimsTheChosenRangeAndSharesIt() throws Exception {
        openTrimScreen();
        // On 12 s, 25% is 3 s and 58.34% is about 7.0 s, giving the 3-7 label and a 4 s output.
        drag(trimmer.rangeSeekBar, 0, 0, 25);
        drag(trimmer.rangeSeekBar, 1, 100, 58.34f);
        assertEquals("00:03 sec - 00:07 sec", ((TextView) screen.findViewById(R.id.textTimeSelection)).getText().toString());
        trimmer.saveButton.performClick();
        TestVideos.waitFor(() -> TestVideos.outputs().length == 1);
        File output = TestVideos.outputs()[0];
        assertEquals(4, TestVideos.seconds(output), 0.3);
        // The toast comes after the file is written, so the test waits for it too.
        TestVideos.waitFor(() -> ("Video saved at " + output.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(output), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aSubSecondRangeIsStretchedToOneSecond() throws Exception {
        openTrimScreen();
        // 50% and 52% of 12 s are 6 s and 6.24 s; that 0.24 s range is stretched to 1000 ms on
        // save.
        drag(trimmer.rangeSeekBar, 0, 0, 50);
        drag(trimmer.rangeSeekBar, 1, 100, 52);
        trimmer.saveButton.performClick();
        assertEquals(1000, trimmer.endTime - trimmer.startTime);
        TestVideos.waitFor(() -> TestVideos.outputs().length == 1);
    }

    @Test
    public void theWholeRangeReturnsTheSourceAndErrorsAndCancelAreHandled() throws Exception {
        openTrimScreen();
        // With the whole range kept, nothing is cut: the source path itself is shared as a parsed
        // Uri and no output file appears.
        trimmer.saveButton.performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(video.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(0, TestVideos.outputs().length);

        // A player error reported through the shadow posts a toast, so the main looper is idled
        // before the check.
        shadowOf(trimmer.videoView).getOnErrorListener().onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Something went wrong.Please Try again!", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btCancel).performClick();
        // Cancel starts an activity for a result with request code 201.
        assertEquals(201, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}

/*
 * Drives the split flow under Robolectric. A video is installed and picked on the main screen, and
 * the player is prepared with a known duration. The camera button then opens ConfigureOutput,
 * which lists the parts, cuts the file and shares the outputs. The second test checks that the
 * button refuses a video that is not over ten seconds. The third test scrolls the part-length
 * picker with synthetic touches. drag keeps advancing the main looper and calling computeScroll
 * until the picker's scroller has run out.
 */
package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.TestVideos;
import com.ns.videosplitter.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplitTest {

    @Test
    public void splitsA25SecondVideoIntoTenSecondParts() throws Exception {
        File video = TestVideos.install("v25.mp4", 25000);
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
        // The prepared player reports 25000 ms, and the activity must hold that in duration before
        // the split screen can be opened.
        TestVideos.prepare(main.videoTrimmer.videoView, 25000);
        assertEquals(25000, main.duration);

        main.findViewById(R.id.cameraButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigureOutput.class.getName(), intent.getComponent().getClassName());
        ConfigureOutput split = Robolectric.buildActivity(ConfigureOutput.class, intent).setup().get();

        ((SeekBar) split.findViewById(R.id.seekBar)).setProgress(1);
        assertEquals("10seconds", ((TextView) split.findViewById(R.id.infoText)).getText().toString());
        split.findViewById(R.id.showOutputFiles).performClick();
        String parts = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // 25 s cut every 10 s gives two full parts and a 5 s tail, 20-25; endsWith allows text
        // before the list.
        assertTrue(parts, parts.endsWith("part:1 :- 0-10 sec\npart:2 :- 10-20 sec\npart:3 :- 20-25 sec"));
        // Closing with back and reopening must show the same message, so the part list is not
        // appended a second time.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        split.findViewById(R.id.showOutputFiles).performClick();
        assertEquals("closed with back and opened again, each part once", parts,
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        split.splitButton.performClick();
        // The split finishes off the test thread; the button turning into "Share Now" is the
        // signal that it is done.
        TestVideos.waitFor(() -> split.splitButton.getText().equals("Share Now"));
        assertEquals("Trimming Done.Check Gallery/VSplit", ShadowToast.getTextOfLatestToast());
        assertEquals(100, split.progressPercent, 0.01);
        File[] outputs = TestVideos.outputs();
        // File compares by path name, and the expected durations below assume that this order puts
        // the 5 s tail last.
        Arrays.sort(outputs);
        assertEquals(3, outputs.length);
        double[] expected = {10, 10, 5};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], TestVideos.seconds(outputs[i]), 0.3);
        }

        // The same button now shares: a chooser wraps one ACTION_SEND_MULTIPLE carrying all three
        // part Uris.
        split.splitButton.performClick();
        Intent chooser = shadowOf(split).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> sent = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, sent.size());
    }

    @Test
    public void theSplitButtonWantsAVideoOfMoreThanTenSeconds() throws Exception {
        // The file is installed with a 10000 ms duration, so exactly ten seconds must still be
        // refused.
        File video = TestVideos.install("v12.mp4", 10000);
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        // Before any video is picked, the button only shows a toast.
        main.findViewById(R.id.cameraButton).performClick();
        assertEquals("Choose video First", ShadowToast.getTextOfLatestToast());
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
        TestVideos.prepare(main.videoTrimmer.videoView, 10000);
        main.findViewById(R.id.cameraButton).performClick();
        assertEquals("Video duration less than 10 seconds.Try different Video", ShadowToast.getTextOfLatestToast());
        // Drains every started activity and checks that none of them is the split screen.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(ConfigureOutput.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Presses at the picker's vertical middle, moves dy in ten even steps spread over ms, then
     * lifts, so dy/ms sets the fling speed. It then runs up to 500 frames of 16 ms, about 8 s,
     * until the scroller reports finished.
     */
    static void drag(NumberPicker picker, float dy, long ms) {
        long t = SystemClock.uptimeMillis();
        float y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 10, MotionEvent.ACTION_MOVE, 10, y + dy * i / 10, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 10, y + dy, 0));
        for (int i = 0; i < 500 && !picker.scroller.finished; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            picker.computeScroll();
        }
    }

    @Test
    public void thePickerChoosesThePartLengthAndAFlingStopsAtTheEnd() {
        // Starts the split screen directly with a 20000 ms duration, without going through the
        // main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigureOutput.class)
                .putExtra("uri", "/sdcard/v20.mp4").putExtra("duartion", 20000);
        ConfigureOutput split = Robolectric.buildActivity(ConfigureOutput.class, intent).setup().get();
        NumberPicker picker = split.findViewById(R.id.numberPicker);
        // The initial value 5 splits 20 s at 0, 5, 10, 15 and 20.
        assertEquals(Arrays.asList(0, 5, 10, 15, 20), ConfigureOutput.getTimeList(split));

        // A slow drag of five items over 2 s moves the value from 5 to 10, so scrollPosition
        // follows (value - 5) * itemHeight, here 5 items.
        drag(picker, -5 * picker.itemHeight, 2000);
        assertEquals(10, picker.getValue());
        assertEquals("10seconds", ((TextView) split.findViewById(R.id.infoText)).getText().toString());
        assertEquals(Arrays.asList(0, 10, 20), ConfigureOutput.getTimeList(split));
        assertEquals(5 * picker.itemHeight, picker.scrollPosition);

        // A two-item drag in 40 ms flings farther than two items, but the picker stops at its last
        // value, 20: (20 - 5) = 15 item heights, with parts 0 and 20.
        drag(picker, -2 * picker.itemHeight, 40);
        assertEquals(20, picker.getValue());
        assertEquals(Arrays.asList(0, 20), ConfigureOutput.getTimeList(split));
        assertEquals(15 * picker.itemHeight, picker.scrollPosition);
    }
}

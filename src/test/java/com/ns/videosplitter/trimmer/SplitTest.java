package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.TestVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplitTest {

    @Test
    public void splitsA25SecondVideoIntoTenSecondParts() throws Exception {
        File video = TestVideos.install("v25.mp4", 25000);
        VideoTrimmerActivity main = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        TestVideos.pick(main, Uri.fromFile(video), video.getPath());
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
        assertTrue(parts, parts.endsWith("part:1 :- 0-10 sec\npart:2 :- 10-20 sec\npart:3 :- 20-25 sec"));

        split.splitButton.performClick();
        TestVideos.waitFor(() -> split.splitButton.getText().equals("Share Now"));
        assertEquals("Trimming Done.Check Gallery/VSplit", ShadowToast.getTextOfLatestToast());
        File[] outputs = TestVideos.outputs();
        Arrays.sort(outputs);
        assertEquals(3, outputs.length);
        double[] expected = {10, 10, 5};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], TestVideos.seconds(outputs[i]), 0.3);
        }

        split.splitButton.performClick();
        Intent chooser = shadowOf(split).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> sent = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, sent.size());
    }
}

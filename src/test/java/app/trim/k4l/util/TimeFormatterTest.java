/*
 * Checks a time formatter that turns milliseconds into clock text, and a video cutter that snaps a
 * range to key frames and reports each output file through a listener. The Robolectric runner
 * supplies the Android Uri and file environment that the cutter needs.
 */
package app.trim.k4l.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;

import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;

import com.ns.videosplitter.TestVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    /**
     * Listener that keeps the Uris passed to getResult in call order, so the test can count the
     * outputs and read their files. The start, cancel and error callbacks do nothing.
     */
    static class Results implements TrimVideoListener {
        final List<Uri> uris = new ArrayList<>();

        @Override
        public void onTrimStarted() {
        }

        @Override
        public void getResult(Uri uri) {
            uris.add(uri);
        }

        @Override
        public void cancelAction() {
        }

        @Override
        public void onError(String message) {
        }
    }

    @Test
    public void formatsMinutesAndHours() {
        assertEquals("00:00", TimeFormatter.format(0));
        // 65000 ms is 65 s, which is 1 min 5 s, shown with two-digit minutes and seconds.
        assertEquals("01:05", TimeFormatter.format(65000));
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s. Once there is an hour it leads, and it is
        // not padded.
        assertEquals("1:02:05", TimeFormatter.format(3725000));
    }

    @Test
    public void cutsStartOnTheKeyFrameBeforeAndEndOnTheOneAfter() throws Exception {
        File source = TestVideos.install("v12.mp4", 12000);
        File out = new File(source.getParentFile(), "out");
        Results results = new Results();
        // Key frames every second: 3.5-7.2 s becomes 3-8 s.
        TimeFormatter.cutVideo(source.getPath(), source, out.getPath(), 3500, 7200, results, 0);
        TimeFormatter.cutVideo(source.getPath(), source, out.getPath(), 0, 12000, results, 1);
        assertEquals(2, results.uris.size());
        // The two calls differ in range and last argument and must yield distinct Uris, so the
        // second output does not land on the first one's file.
        assertNotEquals(results.uris.get(0), results.uris.get(1));
        // Snapped to 3-8 s, the first cut lasts 5 s, checked within 0.2 s from the MP4 header. The
        // full 0-12000 ms cut keeps all 12 s.
        assertEquals(5, TestVideos.seconds(new File(results.uris.get(0).getPath())), 0.2);
        assertEquals(12, TestVideos.seconds(new File(results.uris.get(1).getPath())), 0.2);
    }
}

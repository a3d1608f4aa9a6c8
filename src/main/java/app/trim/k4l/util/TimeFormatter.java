/*
 * Formats millisecond times as clock labels and cuts an MP4 between two times with mp4parser.
 * cutVideo loads the source as a Movie, moves the bounds onto key frames of each track that has
 * them, crops every track to the samples between those bounds, writes the result into the
 * destination folder and hands its Uri to the listener. sampleTimes supplies the per-sample start
 * times in seconds that the snapping and the cropping both use.
 */
package app.trim.k4l.util;

import android.net.Uri;

import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time labels and MP4 cutting for the trimmers.
 */
public final class TimeFormatter {

    /**
     * "mm:ss", or "h:mm:ss" from one hour on: 65000 gives "01:05".
     */
    public static String format(int timeMs) {
        // Truncates to whole seconds, so 65999 ms still shows "01:05"; 3725000 ms gives h = 1 and
        // "1:02:05".
        int s = timeMs / 1000;
        int h = s / 3600;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60 % 60, s % 60);
    }

    public static void cutVideo(String srcPath, File srcFile, String dstDir, long startMs, long endMs,
            TrimVideoListener listener) throws IOException {
        // Index 0 makes the file name end in _1.
        cutVideo(srcPath, srcFile, dstDir, startMs, endMs, listener, 0);
    }

    /**
     * Writes [startMs, endMs] of srcPath to dstDir as VSplit_yyyyMMdd_HHmmss_(index+1).mp4. With key
     * frames the start moves back to the key frame at or before it and the end on to the next one.
     */
    public static void cutVideo(String srcPath, File srcFile, String dstDir, long startMs, long endMs,
            TrimVideoListener listener, int index) throws IOException {
        Movie movie = MovieCreator.build(srcPath);
        List<Track> tracks = movie.getTracks();
        double start = startMs / 1000.0;
        double end = endMs / 1000.0;
        for (Track track : tracks) {
            long[] sync = track.getSyncSamples();
            if (sync != null && sync.length > 0) {
                double[] times = sampleTimes(track);
                double s = 0;
                double e = times[times.length - 1];
                for (long n : sync) {
                    // Sync sample numbers are 1-based, hence the minus one; the ascending walk
                    // leaves s at the last key frame at or before start.
                    if (times[(int) n - 1] <= start) s = times[(int) n - 1];
                }
                // Walking backwards leaves e at the earliest key frame at or after end, or at the
                // track's end when there is none; key frames at 0, 2 and 4 s with a range of 3.1
                // to 3.5 s give 2 and 4.
                for (int k = sync.length - 1; k >= 0; k--) {
                    if (times[(int) sync[k] - 1] >= end) e = times[(int) sync[k] - 1];
                }
                // A later track with key frames snaps from these already moved times, not from the
                // requested ones.
                start = s;
                end = e;
            }
        }
        Movie cut = new Movie();
        cut.setMatrix(movie.getMatrix());
        for (Track track : tracks) {
            double[] times = sampleTimes(track);
            // from becomes the first sample starting at or after start and to the first at or
            // after end, both capped at the trailing end entry; with 0.5 s samples and bounds 2
            // and 4 s that is 4 and 8.
            int from = 0;
            int to = 0;
            while (from < times.length - 1 && times[from] < start) from++;
            while (to < times.length - 1 && times[to] < end) to++;
            // The cropped track keeps the samples from from up to, but not including, to.
            cut.addTrack(new CroppedTrack(track, from, to));
        }
        Container out = new DefaultMp4Builder().build(cut);
        File dir = new File(dstDir);
        dir.mkdirs();
        // The index suffix keeps pieces of one run apart: the piece at index 2 ends in _3.mp4.
        File outFile = new File(dir, "VSplit_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                .format(new Date()) + "_" + (index + 1) + ".mp4");
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            out.writeContainer(fos.getChannel());
        } finally {
            // Tracks are closed whether or not the write succeeds; an IOException still reaches
            // the caller and the listener is then not called.
            for (Track track : tracks) track.close();
        }
        if (listener != null) listener.getResult(Uri.fromFile(outFile));
    }

    /**
     * Start time in seconds of every sample, plus the track's end as the last entry.
     */
    private static double[] sampleTimes(Track track) {
        long[] durations = track.getSampleDurations();
        double scale = track.getTrackMetaData().getTimescale();
        // One slot more than there are samples, for the track's end time.
        double[] times = new double[durations.length + 1];
        long units = 0;
        for (int i = 0; i < durations.length; i++) {
            // Durations are in timescale units: with timescale 1000 and durations 40, 40, the
            // times are 0, 0.04 and 0.08.
            times[i] = units / scale;
            units += durations[i];
        }
        times[durations.length] = units / scale;
        return times;
    }
}

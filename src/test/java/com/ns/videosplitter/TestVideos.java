package com.ns.videosplitter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.VideoView;

import com.coremedia.iso.IsoFile;
import com.ns.status.videosplitter.R;
import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The real MP4s of src/test/data on the run's external storage, their facts given to the
 * retriever shadow, and what the host does that Robolectric leaves out (the player preparing
 * the video, running background work).
 */
public final class TestVideos {
    private TestVideos() {
    }

    /** Copies src/test/data/name to external storage Movies/ and describes it under its path. */
    public static File install(String name, int durationMs) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.copy(new File("src/test/data/" + name).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        describe(Uri.parse(file.getPath()), durationMs);
        describe(Uri.fromFile(file), durationMs);
        return file;
    }

    public static void describe(Uri uri, int durationMs) {
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }

    /** The user picks a video: the gallery button, then the picker's result for that Uri and path. */
    public static void pick(VideoTrimmerActivity activity, Uri uri, String path) {
        shadowOf(activity.getApplication()).grantPermissions(VideoTrimmerActivity.storagePermissions);
        activity.findViewById(R.id.galleryButton).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(uri)))
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(path)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /** The player has prepared the video: Robolectric's VideoView is a stand-in that reports it. */
    public static void prepare(VideoView view, int durationMs) {
        ShadowVideoView player = shadowOf(view);
        player.setDuration(durationMs);
        player.getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background tasks run on real threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The MP4's duration in seconds, read from its movie header. */
    public static double seconds(File file) throws IOException {
        try (IsoFile iso = new IsoFile(file.getPath())) {
            return (double) iso.getMovieBox().getMovieHeaderBox().getDuration()
                    / iso.getMovieBox().getMovieHeaderBox().getTimescale();
        }
    }

    public static File[] outputs() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "VSplit").listFiles();
        return files == null ? new File[0] : files;
    }
}

/*
 * Tests choosing a video through the gallery picker on the main screen, backed by an in-memory
 * media provider registered under the media authority. Setup installs a real 12 s MP4 and lists it
 * next to a 20 MB MKV whose file is never created. pickRow runs the picker activity for real,
 * clicks a row, applies, and hands the picker's result back to the main screen. The tests cover
 * loading an MP4, refusing other types, missing files and empty results, the picker's own limits,
 * and the permission flow when storage access is denied.
 */
package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import app.settings.AppComponentProvider;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.TestVideos;
import com.zhihu.matisse.ui.MatisseActivity;
import com.zhihu.matisse.ui.MatisseActivityOri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class PickVideoTest {

    /** The device's media database: the run's videos, by id, by bucket or all. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows shared by every provider instance and every test, in the column order listed in
         * query. Setup clears and refills them before each test.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Fixed column order of every row. Each requested projection column is mapped to its
            // index here, so the cursor returns only the columns asked for, in the order asked.
            String[] columns = {"_id", "_data", "_display_name", "mime_type", "_size", "duration", "bucket_id", "bucket_display_name"};
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // A Uri whose last segment is a row's id selects that row; for example .../media/1
                // matches the row with id 1.
                boolean byId = uri.getLastPathSegment().equals(String.valueOf(row[0]));
                // Any selection is treated as a bucket filter: its first argument is compared with
                // the row's bucket id. With no selection, args are never read.
                boolean byBucket = selection != null && args[0].equals(row[6]);
                // A Uri ending in media lists every row when it is unfiltered, or only the
                // bucket's rows when filtered. Any other Uri is looked up by id.
                if (uri.getLastPathSegment().equals("media") ? selection == null || byBucket : byId) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row[java.util.Arrays.asList(columns).indexOf(projection[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    File mp4;
    ActivityController<VideoTrimmerActivity> controller;
    VideoTrimmerActivity main;

    @Before
    public void twoVideos() throws Exception {
        AppComponentProvider.component = null;
        mp4 = TestVideos.install("v12.mp4", 12000);
        MediaStoreProvider.rows.clear();
        // Row 1 is the installed MP4, with its real size, in bucket 1.
        MediaStoreProvider.rows.add(new Object[]{1L, mp4.getPath(), "v12.mp4", "video/mp4", mp4.length(), 12000, "1", "Movies"});
        // Row 2 is an MKV that is never written to disk. 20L << 20 is 20971520 bytes, 20 MB, which
        // is above the picker's 10 MB limit for originals.
        MediaStoreProvider.rows.add(new Object[]{2L, mp4.getParent() + "/clip.mkv", "clip.mkv", "video/x-matroska", 20L << 20, 5000, "2", "Camera"});
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The controller is kept so that tests can pause and resume the screen.
        controller = Robolectric.buildActivity(VideoTrimmerActivity.class).setup();
        main = controller.get();
    }

    /** The gallery button opens the picker (permissions granted); the user picks the row and applies. */
    MatisseActivity pickRow(int row) {
        shadowOf(main.getApplication()).grantPermissions(VideoTrimmerActivity.storagePermissions);
        main.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // With storage access granted, the gallery button must start the picker activity for a
        // result.
        assertEquals(MatisseActivityOri.class.getName(), request.intent.getComponent().getClassName());
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivityOri.class, request.intent).setup().get();
        // Draining the looper lets the picker load both rows from the provider before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = picker.findViewById(R.id.media_list);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(row);
        picker.findViewById(R.id.button_apply).performClick();
        // The picker's result code and intent are delivered back to the main screen as if the
        // picker had closed.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void pickingAnMp4LoadsItIntoTheMainScreensTrimmer() throws Exception {
        pickRow(0);
        // The chosen row is kept as its content Uri, with id 1.
        assertEquals(Uri.parse("content://media/external/video/media/1"), main.selectedUri);
        assertTrue(main.videoTrimmer.isShown());
        // The size label is the file length divided by 1024 with integer division; for example,
        // 2500000 bytes shows as 2441 KB.
        assertEquals((mp4.length() / 1024) + " KB", ((TextView) main.findViewById(R.id.textSize)).getText().toString());
        TestVideos.prepare(main.videoTrimmer.videoView, 12000);
        assertEquals(12000, main.duration);
        // Back on the screen it reloads the pick from its file path, which the cutting reads.
        controller.pause().resume();
        // After resume, the trimmer holds a Uri whose path is the MP4's file path rather than the
        // content Uri's path.
        assertEquals(mp4.getPath(), main.videoTrimmer.videoUri.getPath());

        // A second, larger pick shows its own size.
        File larger = TestVideos.install("v25.mp4", 25000);
        // This pick bypasses the picker and delivers a file Uri and its path directly.
        TestVideos.pick(main, Uri.fromFile(larger), larger.getPath());
        TestVideos.prepare(main.videoTrimmer.videoView, 25000);
        assertEquals((larger.length() / 1024) + " KB", ((TextView) main.findViewById(R.id.textSize)).getText().toString());
    }

    @Test
    public void picksThatAreNotMp4OrAreGoneAreRefused() {
        // The MKV row is refused with a type message, and the trimmer stays hidden.
        pickRow(1);
        assertEquals("Only mp4 allowed", ShadowToast.getTextOfLatestToast());
        assertFalse(main.videoTrimmer.isShown());

        // With the MP4 deleted, its row still resolves to a path, but the existence check fails.
        mp4.delete();
        pickRow(0);
        assertEquals("This video does not exist on file system!Please chose valid video", ShadowToast.getTextOfLatestToast());
        assertFalse(main.videoTrimmer.isShown());
        controller.pause().resume();
        assertFalse("the gone file is not reloaded on resume", main.videoTrimmer.isShown());

        // A pick the media database has no file for, and a result with no selection.
        TestVideos.pick(main, Uri.parse("content://media/external/video/media/9"), null);
        // Id 9 matches no row, so the provider returns an empty cursor, and the path passed along
        // is null.
        assertEquals("Something went wrong.Choose only MP4 files", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.galleryButton).performClick();
        // An OK result with an empty intent carries no selection at all.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Cannot select this video , ONLY MP4 allowed", ShadowToast.getTextOfLatestToast());
        assertFalse(main.videoTrimmer.isShown());
    }

    @Test
    public void thePickerAllowsOneVideoAndNoOriginalOverTenMegabytes() {
        shadowOf(main.getApplication()).grantPermissions(VideoTrimmerActivity.storagePermissions);
        main.findViewById(R.id.galleryButton).performClick();
        MatisseActivityOri picker = Robolectric.buildActivity(MatisseActivityOri.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = picker.findViewById(R.id.media_list);
        // With a limit of one, clicking the MKV and then the MP4 gets the second click refused
        // with a toast.
        shadowOf(list).performItemClick(1);
        shadowOf(list).performItemClick(0);
        assertEquals("You can only select up to 1 videos", ShadowToast.getTextOfLatestToast());

        // Asking for originals is refused while a selected item exceeds 10 MB, here the 20 MB MKV.
        // The box stays unchecked and a dialog gives the count.
        picker.original.performClick();
        assertFalse(picker.original.isChecked());
        assertEquals("1 videos are over 10 MB", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutPermissionTheyAreRequestedAndAPermanentDenialOpensTheAppSettingsDialog() {
        // Without storage permission, the button requests it with code 124 instead of opening the
        // picker.
        main.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(124, request.requestCode);

        // Denying both permissions leads to the app settings dialog, started for a result through
        // its holder activity.
        main.onRequestPermissionsResult(124, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoTrimmerActivity.RC_SETTINGS_SCREEN, settings.requestCode);
        Activity holder = Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, settings.intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle().toString());
        // The dialog's positive button opens the system details page for this app.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(holder).getNextStartedActivityForResult().intent.getAction());

        // Coming back from settings without the permission shows a toast that says so.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Returned from app settings. Storage permission granted: No", ShadowToast.getTextOfLatestToast());

        // Granted later: the annotated storage task opens the picker.
        shadowOf(main.getApplication()).grantPermissions(VideoTrimmerActivity.storagePermissions);
        // A later grant re-runs the permission callback, and the storage task then starts the
        // picker with the choose request code.
        main.onRequestPermissionsResult(124, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(VideoTrimmerActivity.REQUEST_CODE_CHOOSE, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }
}

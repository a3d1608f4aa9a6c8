/*
 * These Robolectric tests drive SettingsActivity through its fragment's preference rows. open()
 * builds the activity from createIntent and finds the fragment by the SETTINGS tag. click() taps a
 * row by key, then idles the main looper so posted work runs before the assertions. One test walks
 * help, attributions, rate, share, exception logging and the up button. The other checks that
 * clearing files removes a top-level file but leaves the subfolder, and only after the positive
 * answer.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.webkit.WebView;

import com.ns.videosplitter.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    SettingsActivity activity;
    SettingsFragment fragment;

    /** Opened from the main menu's settings item, the screen lists the six; a tap clicks one. */
    void open() {
        // setup() takes the activity through its start-up lifecycle before the fragment is looked
        // up.
        activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        fragment = (SettingsFragment) activity.getFragmentManager().findFragmentByTag("SETTINGS");
        assertEquals(6, fragment.getPreferenceScreen().getPreferenceCount());
    }

    void click(String key) {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        Preference preference = fragment.findPreference(key);
        // The click goes through the screen's own item-click handling, using the row's position in
        // the root adapter.
        screen.onItemClick(null, null, indexOf(screen, preference), 0);
        // Idling runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Items are compared by identity. The result is -1 when the preference is not on the screen.
     */
    static int indexOf(PreferenceScreen screen, Preference preference) {
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == preference) {
                return i;
            }
        }
        return -1;
    }

    AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void helpAttributionsRateShareAndHome() {
        open();
        click("help");
        // Help is expected as a fragment tagged HELP inside the same activity.
        assertNotNull(activity.getFragmentManager().findFragmentByTag("HELP"));

        click("attributions");
        AlertDialog attributions = latestDialog();
        assertEquals("Attributions", shadowOf(attributions).getTitle().toString());
        WebView web = (WebView) shadowOf(attributions).getView();
        assertEquals("file:android_asset/licenses.html", shadowOf(web).getLastLoadedUrl());
        // The negative button closes the dialog. The looper is idled before isShowing is checked.
        attributions.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(attributions.isShowing());

        Intent web2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.videosplitter"));
        // The store page Intent gets a resolver and activity checking is turned on, so the start
        // only succeeds because the Intent resolves. Checking is turned off again after the
        // assertion.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web2, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click("rate_app");
        assertEquals(web2.getData(), shadowOf(activity).getNextStartedActivity().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        click("share_app");
        // The share row's EXTRA_TEXT is compared in full, link included.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("Hey check VSplit for Video Splitting for social media: https://play.google.com/store/apps/details?id=com.ns.status.videosplitter",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Exception logging is clicked only to show that it does not finish the activity; the home
        // item then does.
        click("exception_logging");
        assertFalse(activity.isFinishing());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearFilesDeletesTheOutputFolderFilesOnYesOnly() throws Exception {
        // One file is placed directly in VSplit and one inside a subfolder before the screen
        // opens.
        File folder = new File(Environment.getExternalStorageDirectory(), "VSplit");
        File sub = new File(folder, "sub");
        sub.mkdirs();
        new File(sub, "kept.mp4").createNewFile();
        File part = new File(folder, "part.mp4");
        part.createNewFile();
        open();

        click("clear_files");
        // After the negative answer the file must still exist.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(part.exists());

        click("clear_files");
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive answer deletes the top-level file, keeps the subfolder, shows a "Deleted"
        // toast and broadcasts a media scan for the deleted file.
        assertFalse(part.exists());
        assertTrue(sub.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(part).equals(i.getData())));
    }
}

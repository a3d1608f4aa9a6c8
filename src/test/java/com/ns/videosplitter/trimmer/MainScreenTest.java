/*
 * Exercises the main screen's start-up behaviour across repeated launches within one test: the
 * help dialog on the first start only, the feedback prompt on the third, and what each options
 * menu item opens. Each test starts the activity several times and relies on what earlier starts
 * left behind. Menus are filled into a throwaway popup menu and items are fired with fake menu
 * items, so no action bar is touched.
 */
package com.ns.videosplitter.trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import app.databinding.layout.InstructionsDialogBinding;
import app.matisse.core.internal.model.GlobalConfig;
import app.settings.AppComponentProvider;

import com.VideoSplitter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ns.status.videosplitter.R;
import com.ns.videosplitter.AboutDialogFragment;
import com.ns.videosplitter.FeedbackDialog;
import com.ns.videosplitter.LibraryInstaller;
import com.ns.videosplitter.TestVideos;
import com.ns.videosplitter.settings.SettingsActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void newProcess() {
        // The component is the process's; every test starts a new one.
        AppComponentProvider.component = null;
    }

    /**
     * Builds and resumes a new activity, then drains the main looper so that dialogs and fragments
     * posted during start-up exist before the caller looks for them.
     */
    static VideoTrimmerActivity start() {
        VideoTrimmerActivity activity = Robolectric.buildActivity(VideoTrimmerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True only when the fragment tagged FEEDBACK is a feedback dialog; a missing fragment gives
     * false.
     */
    static boolean feedbackShown(VideoTrimmerActivity activity) {
        return activity.getFragmentManager().findFragmentByTag("FEEDBACK") instanceof FeedbackDialog;
    }

    @Test
    public void startShowsTheMainScreenAndTheHelpOnlyOnTheFirstStart() throws Exception {
        // The application class comes from the manifest, so this checks that the right one is
        // declared.
        assertTrue(RuntimeEnvironment.getApplication() instanceof VideoSplitter);
        VideoTrimmerActivity first = start();
        assertNotNull(first.getActionBar());
        assertEquals("Pick Video", ((Button) first.findViewById(R.id.galleryButton)).getText().toString());
        assertEquals("Trim", ((Button) first.findViewById(R.id.galleryButton1)).getText().toString());
        assertEquals("Split", ((Button) first.findViewById(R.id.cameraButton)).getText().toString());
        AboutDialogFragment help = (AboutDialogFragment) first.getFragmentManager().findFragmentByTag("HELP");
        View instructions = help.getDialog().findViewById(R.id.inst);
        // The instructions view's parent carries the generated binding as its tag, which shows the
        // dialog was inflated through data binding.
        assertTrue(((View) instructions.getParent()).getTag() instanceof InstructionsDialogBinding);
        // Start-up sets the reset preference on a background thread, so the test polls until it is
        // true before starting again.
        TestVideos.waitFor(() -> LibraryInstaller.instance.preferences.getBoolean("reset", false));

        // The value is read before the second start and compared after it. The 200 ms sleep gives
        // any repeated background initialisation time to change it.
        String instanceId = FirebaseInstanceId.c().id;
        VideoTrimmerActivity second = start();
        assertNull(second.getFragmentManager().findFragmentByTag("HELP"));
        Thread.sleep(200);
        assertEquals("the init thread does not run again", instanceId, FirebaseInstanceId.c().id);
    }

    @Test
    public void feedbackIsAskedOnTheThirdStartAndItsMenuItemHidesOnceDisabled() {
        assertFalse(feedbackShown(start()));
        assertFalse(feedbackShown(start()));
        VideoTrimmerActivity third = start();
        assertTrue(feedbackShown(third));
        FeedbackDialog dialog = (FeedbackDialog) third.getFragmentManager().findFragmentByTag("FEEDBACK");
        // Ticking skip and pressing the dialog's negative button, button2, turns the prompt off
        // for later starts.
        dialog.skip.setChecked(true);
        dialog.getDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A fourth start shows no prompt, and the feedback menu item is hidden once prompts are
        // turned off.
        assertFalse(feedbackShown(start()));
        // The popup menu serves only as a ready Menu instance for the options to be inflated into.
        Menu menu = new PopupMenu(third, null).getMenu();
        third.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.feedback).isVisible());
    }

    @Test
    public void menuItemsOpenWhatTheySay() {
        VideoTrimmerActivity activity = start();
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.feedback).isVisible());

        // The first-start help dialog is removed first, so a HELP fragment found afterwards can
        // only come from the about item.
        activity.getFragmentManager().findFragmentByTag("HELP").getFragmentManager().beginTransaction()
                .remove(activity.getFragmentManager().findFragmentByTag("HELP")).commitNow();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.about));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("HELP"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.feedback));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FeedbackDialog));

        // No store app: the web page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=example_developer"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With activity checking on, starting an intent that nothing resolves fails, so only the
        // web intent registered just above can start. Checking is switched off again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.other));
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_cut));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity.getApplication()).grantPermissions(VideoTrimmerActivity.storagePermissions);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.folder));
        assertEquals(MatisseActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The folder item opens the picker with up to 30 selectable items, read from the picker's
        // shared configuration.
        assertEquals(30, GlobalConfig.ConfigHolder.INSTANCE.maxSelectable);
    }
}

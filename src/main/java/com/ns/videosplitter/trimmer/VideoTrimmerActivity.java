/*
 * Runs a screen where the user picks an MP4 video, previews it in a K4LVideoTrimmer view and
 * forwards it to a follow-up screen. A picker result arrives in onActivityResult, which resolves
 * the first picked URI to a file path, checks that the file exists and has an mp4 extension (or
 * none), and loads that path into the trimmer with this activity as its listener. The trimmer
 * reports back through getResult, onProgress and onError: onProgress stores the duration, and
 * getResult broadcasts a media scan for the saved file. selectedUri is the shared state: onResume
 * reloads it, and the two forwarding methods send it on as extras. Permission callbacks log the
 * outcome and can open the app settings screen under RC_SETTINGS_SCREEN.
 */
package com.ns.videosplitter.trimmer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.a.a.m;
import b.k.a.B;
import b.k.a.n;

import c.f.b.b.g.a.dQ;
import c.j.a.c.a.c_2;
import c.j.a.c.a.h_2;
import c.j.a.l;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.AboutDialogFragment;
import com.ns.videosplitter.FeedbackDialog;
import com.ns.videosplitter.LibraryInstaller;
import app.trimmer.handlers.DurationCheckClickListener;
import app.trimmer.handlers.EmptyTrimmerTask;
import app.trimmer.handlers.FirebaseResetThread;
import app.trimmer.handlers.TrimmerCheckedLogger;
import app.trimmer.handlers.TrimmerFileSelectionLogger;
import app.trimmer.handlers.PermissionRequestClickListener;
import app.trimmer.handlers.VideoTrimmerCheckedLogger;
import app.trimmer.handlers.TrimmerPathSelectionLogger;
import app.trimmer.handlers.StorageTaskClickListener;
import app.trimmer.handlers.TrimmerSaveClickListener;
import app.trimmer.handlers.VideoSavedNotifier;
import app.trimmer.handlers.VideoTrimmerNoopRunnable;
import app.trimmer.handlers.VideoTrimmerToastRunnable;
import app.settings.AppModule;
import app.settings.AppComponentProvider;
import app.settings.ContextHolder;
import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;
import app.splitter.core.video.trimmer.k4l.listener.K4LVideoListener;
import app.splitter.core.video.trimmer.k4l.listener.TrimVideoListener;
import com.ns.videosplitter.settings.SettingsActivity;

import engine.PickerImageEngine;

import h.a.a.e_2;
import h.a.a.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import timber.log.Timber;

public class VideoTrimmerActivity extends m implements

        TrimVideoListener, K4LVideoListener, h.a.a.d_2, e_2 {
    /**
     * Assigned in onActivityResult from R.id.timeLine on every result except the settings-screen
     * return. The pause checks and onResume use it only while selectedUri is set, and selectedUri
     * is set only after that lookup.
     */
    public K4LVideoTrimmer videoTrimmer;
    /**
     * The currently loaded pick. It is set only after a non-null first selection, and it is reset
     * to null when the file is missing, the path cannot be resolved or the extension is not mp4. A
     * non-null value therefore means onResume will reload it.
     */
    public Uri selectedUri;
    /**
     * The raw list from the picker result's "extra_result_selection" extra; only its first element
     * is ever used.
     */
    public  List<Uri> selectedUris;
    /**
     * Exposed through getUriList and logged in getResult; this class itself never adds to it.
     */
    public ArrayList<Uri> uriList=new ArrayList<>();
    /**
     * The total length in milliseconds, taken from onProgress. It starts at 0, so forwarding
     * before any onProgress call sends 0.
     */
    public int duration=0;
    /**
     * Created in onCreate before any trimmer callback can arrive, because getResult cancels it
     * without a null check.
     */
    public ProgressDialog progressDialog;
    /**
     * Its contextProvider is cast to ContextHolder in onStart to reach the default shared
     * preferences.
     */
    public AppModule appModule;
    /**
     * Both storage permissions are always checked and requested together, with request code 124,
     * the same value storageTask is annotated with.
     */
    public static final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    public Toolbar toolbar;
    /**
     * Builds an AboutDialogFragment whose arguments carry "isAbout" = true and adds it under the
     * "HELP" tag. It is reached from the about menu item and from onStart on the very first start.
     */
    public final void showHelpDialog() {
        n fragmentManager = s();
        AboutDialogFragment helpDialogFragment = new AboutDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("isAbout", true);
        helpDialogFragment.f(args);
        helpDialogFragment.fa = false;
        helpDialogFragment.ga = true;
        // add the dialog fragment under the "HELP" tag and commit
        B transaction = fragmentManager.a();
        ((b.k.a.a_2) transaction).a(0, helpDialogFragment, "HELP", 1);
        transaction.a();
    }

    /**
     * Receives the URI of the trimmed output. It cancels the progress dialog, shows the saved
     * notice, runs EmptyTrimmerTask, then announces the new file to the media store so it appears
     * in galleries.
     */
    @Override
    public void getResult(final Uri uri) {
        progressDialog.cancel();
        // Posted through runOnUiThread so the notice runs on the main thread, whichever thread
        // delivered the result.
        runOnUiThread(new VideoSavedNotifier(this,uri));
        (new EmptyTrimmerTask(this)).execute();
        // On KitKat and later only the saved file is scanned; older releases get a media-mounted
        // broadcast covering the whole external storage root instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // uri's path is treated as a file path, so the URI must carry a file-system
            // path.
            File file = new File(uri.getPath());
            mediaScanIntent.setData(Uri.fromFile(file));
            this.sendBroadcast(mediaScanIntent);
        }
        else
        {
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

        Timber.d("uril size is "+uriList);
    }

    /**
     * Starts ConfigureOutput with the path resolved from contentUri, the original pick both as a
     * URI string and as a resolved path, and the duration. The duration goes under the key
     * "duartion", spelled exactly so, which the receiver must match. Any exception while building
     * or starting the intent is logged and swallowed, and the pause check below still runs.
     */
    public final void openConfigureOutput(Uri contentUri) {
        try {
            Intent intent = new Intent(VideoTrimmerActivity.this, ConfigureOutput.class);

            intent.putExtra("EXTRA_VIDEO_PATH",dQ.a(this,contentUri));
            // Stays an empty string when nothing has been picked, so the "uri" extra is then empty
            // rather than missing.
            String path="";

            if(selectedUri!=null)
                path=dQ.a(this, selectedUri);
            intent.putExtra("imageUri",selectedUri.toString());
            intent.putExtra("uri",path);
            intent.putExtra("duartion",duration);
            startActivity(intent);
        }catch (Exception ex){
            Timber.d("exception occurred"+ex.toString());
            ex.printStackTrace();

        }
        // Pausing after the launch stops the preview from playing behind the new screen.
        if (videoTrimmer.videoView.isVideoPlaying()) {
            videoTrimmer.videoView.pauseVideo();
        }

    }

    // Free improve helpers
    public final void openFreeImproveTrim(Uri contentUri){
        // Builds the same extras as openConfigureOutput but targets FreeImproveTrimActivity and
        // uses the key "duration". It has no try/catch, so an exception here propagates to the
        // caller.
        Intent intent = new Intent(VideoTrimmerActivity.this, FreeImproveTrimActivity.class);

        intent.putExtra("EXTRA_VIDEO_PATH",(dQ.a(this, contentUri)));
        String path="";
        if(selectedUri!=null)
            path=dQ.a(this, selectedUri);
        intent.putExtra("imageUri",selectedUri.toString());
        intent.putExtra("uri",path);
        intent.putExtra("duration",duration);

        startActivity(intent);
        if (videoTrimmer.videoView.isVideoPlaying()) {
            videoTrimmer.videoView.pauseVideo();
        }

    }

    /**
     * When the dQ.a test on WRITE_EXTERNAL_STORAGE passes, it only shows a placeholder toast.
     * Otherwise dQ.a is called with the camera rationale, the CAMERA code 123 and the CAMERA
     * permission.
     */
    @h.a.a.a_2(CAMERA)
    public void cameraTask() {
        if ( dQ.a(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            // Have permission, do the thing!
            Toast.makeText(this, "TODO: Camera things", Toast.LENGTH_LONG).show();
        } else {
            // Ask for one permission
            dQ.a(
                    this,
                    getString(R.string.rationale_camera),
                    CAMERA,
                    new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Reached from the action_cut menu item. overridePendingTransition must come right after
     * startActivity so the fade applies to this launch.
     */
    public void openSettings() {
        startActivity(SettingsActivity.createIntent(this));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings-screen return is handled first and returns before the trimmer is looked up
        // or hidden, so the current preview is left untouched. The toast shows yes or no from
        // hasStoragePermissions.
        if (requestCode == RC_SETTINGS_SCREEN)
        {
            // Returned from the app settings screen
            Toast.makeText(this, getString(R.string.returned_from_app_settings_to_activity, hasStoragePermissions() ? getString(R.string.yes):getString(R.string.no)), Toast.LENGTH_LONG).show();
            return;
        }

        // Every other result hides the trimmer first, even a cancelled one. onResume, which runs
        // after this callback, shows it again if selectedUri is still set.
        videoTrimmer = (K4LVideoTrimmer) findViewById(R.id.timeLine);
        videoTrimmer.setVisibility(View.GONE);
        if(resultCode!=RESULT_OK)
            return ;
        // Only REQUEST_CODE_CHOOSE (205) is handled. A result for 201, from the folder menu item,
        // ends here with the trimmer hidden.
        switch(requestCode) {
            case REQUEST_CODE_CHOOSE:
                dQ.a(this, R.string.loading);
                // If reading the extras throws, it is printed, and selectedUris keeps whatever it
                // held before.
                try{
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    final ArrayList<String> pathList = data.getStringArrayListExtra("extra_result_selection_path");
                }catch (Exception ex) {
                    ex.printStackTrace();
                }

                // A result without a selection is refused like a null pick below.
                Uri selectedUri=selectedUris==null||selectedUris.isEmpty()?null:selectedUris.get(0);
                Timber.d("selected uri is"+selectedUri);
                if(selectedUri==null){
                    Toast.makeText(VideoTrimmerActivity.this, "Cannot select this video , ONLY MP4 allowed", Toast.LENGTH_SHORT).show();
                    dQ.a();
                    return;
                }
                // The field is written only after the null check, so a refused pick never replaces
                // it with null here.
                this.selectedUri=selectedUri;
                String  path = dQ.a(this,selectedUri); //Source Path
                Timber.d("path is"+path);
                // An unresolved path (null) skips this check and is refused below.
                File file = path==null?null:new File(path);
                // A resolved path whose file is gone clears selectedUri and broadcasts a scan for
                // that path so the media store can refresh its entry. Execution then continues:
                // the branch below either returns at its existence check or shows the mp4 toast.
                if(file!=null&&!file.exists()){
                    Toast.makeText(this,"This video does not exist on file system!Please chose valid video",Toast.LENGTH_SHORT).show();
                    this.selectedUri=null;
                    file.delete();
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);   //Broadcast the Media Scanner Intent to trigger it
                    mediaScanIntent.setData(Uri.fromFile(file));
                    this.sendBroadcast(mediaScanIntent);
                    dQ.a();
                }
                //check for mp4 other formats not allowed


                if(path==null){
                    Toast.makeText(VideoTrimmerActivity.this, "Something went wrong.Choose only MP4 files", Toast.LENGTH_SHORT).show();

                    this.selectedUri=null;
                    videoTrimmer.setVisibility(View.GONE);
                    dQ.a();

                }
                else {
                    // The test compares the text after the last dot with "mp4", case-sensitively.
                    // "/x/clip.mp4" passes and so does a path with no dot. "/x/clip.MP4" and
                    // "/x/clip.mkv" go to the else branch, and so does "/a.b/clip", whose suffix
                    // is "b/clip".
                    if (!path.contains(".") || path.substring(path.lastIndexOf(".") + 1).equals("mp4")) {

                        if (videoTrimmer != null) {
                            // Rechecks existence, so a missing file returns silently and the
                            // trimmer stays hidden as set above.
                            if (!new File(path).exists()) {
                                return;
                            }
                            videoTrimmer.setVisibility(View.VISIBLE);
                            // Registers this activity for both listener interfaces before the
                            // video is loaded.
                            videoTrimmer.setOnTrimVideoListener(VideoTrimmerActivity.this);
                            videoTrimmer.setOnK4LVideoListener(VideoTrimmerActivity.this);


                            try {
                                Timber.d("path is" + path);
                                Timber.d("path is selected uri" + selectedUri);
                                // The trimmer gets the plain file path parsed as a URI, not the
                                // picker's content URI.
                                videoTrimmer.setVideoURI(Uri.parse(path));
                                videoTrimmer.setVideoInformationVisibility(true);
                                videoTrimmer.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(this, "Something went wrong .Choose again", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(VideoTrimmerActivity.this, "Only mp4 allowed", Toast.LENGTH_LONG).show();
                        this.selectedUri = null;
                        videoTrimmer.setVisibility(View.GONE);
                        dQ.a();

                    }
                }
                break;


        }

    }

    /**
     * The request code for the single-video pick from storageTask and for the chooser in the 101
     * permission path; it is the only code onActivityResult loads into the trimmer.
     */
    public static final int REQUEST_CODE_CHOOSE = 205;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trimmer_main);
        progressDialog = new ProgressDialog(this);
        try {
            // The init thread starts only while the "reset" preference is false. A failure while
            // reading the flag is printed and the thread is not started.
            if (!LibraryInstaller.instance.preferences.getBoolean("reset", false)) {
                this.startInitTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dQ.a(this);
         toolbar = findViewById(R.id.toolbar);
        FeedbackDialog.showIfNeeded(this, s());
        // Must be set here, because onStart reads appModule and always runs after onCreate.
        appModule = AppComponentProvider.getComponent(new ContextHolder(this));

        a(toolbar);
        // Each of the three buttons is wired only if the layout contains it, so any of them may be
        // absent.
        Button trimButton = findViewById(R.id.galleryButton1);
        if (trimButton != null) {
            trimButton.setOnClickListener(new TrimmerSaveClickListener(VideoTrimmerActivity.this));
        }
        Button pickButton = findViewById(R.id.galleryButton);
        if (pickButton != null) {
            pickButton.setOnClickListener(new StorageTaskClickListener(VideoTrimmerActivity.this));
        }
        Button splitButton = findViewById(R.id.cameraButton);
        if (splitButton != null) {
            splitButton.setOnClickListener(new DurationCheckClickListener(VideoTrimmerActivity.this));
        }

    }
    /**
     * Hands this activity to FirebaseResetThread and starts it as a separate thread; onCreate
     * calls this only while "reset" is false.
     */
    public void startInitTask() {
        new FirebaseResetThread(this).start();
    }
    public static final int CAMERA = 123;
    /**
     * Passed into the settings dialog built in a(int, List), and recognised first in
     * onActivityResult when that screen returns.
     */
    public static final int RC_SETTINGS_SCREEN = 16061;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // animate icon
        final Drawable d = item.getIcon();
         // Animated icons are started before the item is dispatched, so every selected item
         // animates whatever it does.
         if (d instanceof Animatable)
            ((Animatable) d).start();
        switch (item.getItemId()) {
            case R.id.about: {
                showHelpDialog();
                return true;
            }
            case R.id.other: {
                try {
                    // If no app can handle the store search scheme, the ActivityNotFoundException
                    // triggers the web-page fallback.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:example_developer")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=example_developer")));
                }
                return true;
            }
            case R.id.feedback: {
                n supportFragmentManager = s();
                FeedbackDialog feedBackDialog = new FeedbackDialog();
                feedBackDialog.a(supportFragmentManager, null);
                return true;
            }
            case R.id.action_cut: {
                openSettings();
                return true;
            }
            // Uses the same picker setup as storageTask, except for the third l argument (false),
            // the value 30 passed to b, spec field s = false, different listener classes and
            // request code 201. Without storage permissions it asks for both under 124.
            case R.id.folder: {
                if (hasStoragePermissions()) {

                    // The playing check only runs when something is selected, because only then
                    // has onActivityResult assigned videoTrimmer.
                    if (selectedUri != null) {
                        if (videoTrimmer.videoView.isVideoPlaying()) {
                            videoTrimmer.videoView.pauseVideo();
                        }
                    }

                    c.j.a.a_2 matisse = new c.j.a.a_2(VideoTrimmerActivity.this);
                    Set<c.j.a.b_2> types = c.j.a.b_2.a(c.j.a.b_2.MP4);
                    l selectionCreator = new l(matisse, types, false);

                    selectionCreator.b.f = false;
                    c_2 fileConfig = new c_2(true, "com.zhihu.matisse.sample.fileprovider", "test");
                    selectionCreator.b.l = fileConfig;
                    int maxSelectable = 30;
                    selectionCreator.b(maxSelectable);
                    selectionCreator.b.e = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    selectionCreator.a(0.85f);
                    PickerImageEngine engine = new PickerImageEngine();
                    selectionCreator.b.p = engine;
                    TrimmerFileSelectionLogger selectionListener = new TrimmerFileSelectionLogger(this);
                    h_2 selectionSpec = selectionCreator.b;
                    selectionSpec.r = selectionListener;
                    selectionSpec.c_4 = true;
                    selectionSpec.s = false;
                    selectionSpec.u = 10;
                    selectionSpec.t = true;
                    TrimmerCheckedLogger checkListener = new TrimmerCheckedLogger(this);
                    selectionCreator.b.v = checkListener;

                    selectionCreator.a(201);

                } else {
                    // Ask for both permissions
                    dQ.a(
                            this, getString(R.string.rationale_location_contacts),
                            124,
                            storagePermissions);
                }
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Decides between opening the picker and asking for permissions, and its value is shown as yes
     * or no in the settings-return toast.
     */
    public final boolean hasStoragePermissions() {
        return dQ.a(this, storagePermissions);
    }
    @h.a.a.a_2(124)
    public void storageTask() {
        // Mirrors the folder item with the third l argument true, spec field s = true and
        // path-logging listeners. It uses REQUEST_CODE_CHOOSE, so its result is the one
        // onActivityResult loads.
        if (hasStoragePermissions()) {

            if (selectedUri != null) {
                if (videoTrimmer.videoView.isVideoPlaying()) {
                    videoTrimmer.videoView.pauseVideo();
                }
            }

            c.j.a.a_2 matisse = new c.j.a.a_2(VideoTrimmerActivity.this);
            Set<c.j.a.b_2> types = c.j.a.b_2.a(c.j.a.b_2.MP4);
            l selectionCreator = new l(matisse, types, true);

            selectionCreator.b.f = false;
            c_2 fileConfig = new c_2(true, "com.zhihu.matisse.sample.fileprovider", "test");
            selectionCreator.b.l = fileConfig;
            // only a single video can be selected
            int maxSelectable = 1;
            selectionCreator.b(maxSelectable);
            selectionCreator.b.e = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            selectionCreator.a(0.85f);
            PickerImageEngine engine = new PickerImageEngine();
            selectionCreator.b.p = engine;
            TrimmerPathSelectionLogger selectionListener = new TrimmerPathSelectionLogger(this);
            h_2 selectionSpec = selectionCreator.b;
            selectionSpec.r = selectionListener;
            selectionSpec.c_4 = true;
            selectionSpec.s = true;
            selectionSpec.u = 10;
            selectionSpec.t = true;
            VideoTrimmerCheckedLogger checkListener = new VideoTrimmerCheckedLogger(this);
            selectionCreator.b.v = checkListener;

            selectionCreator.a(VideoTrimmerActivity.REQUEST_CODE_CHOOSE);

        } else {
            // Ask for both permissions
            dQ.a(
                    this, getString(R.string.rationale_location_contacts),
                    124,
                    storagePermissions);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        dQ.a(requestCode, permissions, grantResults, new Object[]{this});

        // Only request code 101 gets handling of its own here.
        switch (requestCode) {
            case 101:
                {
                // The length check guards the empty array delivered when a request is cancelled.
                // If the first result was granted but the b.g.b.a_2.a value for
                // READ_EXTERNAL_STORAGE is not PERMISSION_GRANTED, it shows a rationale dialog or
                // calls b.g.a.b_2.a directly, both with code 101, so this branch runs again on the
                // next answer.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    if(b.g.b.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED){
                        String rationale = getString(R.string.permission_read_storage_rationale);
                        if( b.g.a.b_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") ){
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.permission_title_rationale));
                            builder.setMessage(rationale);
                            DialogInterface.OnClickListener dialogOnClickListener = new PermissionRequestClickListener(this, "android.permission.READ_EXTERNAL_STORAGE",
                                    101);
                            builder.setPositiveButton(getString(R.string.label_ok), dialogOnClickListener);
                            builder.setNegativeButton(getString(R.string.label_cancel), null);
                            builder.show();
                        }else{
                            b.g.a.b_2.a(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                                    101);

                        }
                    }else{
                        // Clearing the old pick first means that if the chooser is cancelled,
                        // onResume has nothing to reload and the trimmer stays hidden.
                        selectedUri = null;
                        Intent intent = new Intent();
                        intent.setTypeAndNormalize("video/mp4");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // The chooser's result comes back under REQUEST_CODE_CHOOSE and is
                        // validated like a picker result.
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)),REQUEST_CODE_CHOOSE);
                    }
                }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem feedbackMenuItem = menu.findItem(R.id.feedback);
        // The feedback item stays visible only on KitKat and later while the "DISABLED" flag in
        // the "APP_RATER" preferences is false. Any other case hides it.
        boolean isAlreadyRated=getSharedPreferences("APP_RATER", MODE_PRIVATE).getBoolean("DISABLED", false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&!isAlreadyRated){
            // feedback item stays visible
        } else {
            feedbackMenuItem.setVisible(false);//set invisible
        }

        return true;
    }



    @Override
    public void onStop() {
        super.onStop();
        dQ.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("selected uri is resume"+selectedUri);
        // Reloads the stored pick, from its file path, whenever the activity resumes with a selection.
        if(selectedUri!=null){
            videoTrimmer.videoView.resumeVideo();
            // The stored URI is resolved to a file path again and parsed, the same way
            // onActivityResult first loaded it.
            videoTrimmer.setVideoURI(Uri.parse(dQ.a(this, selectedUri)));

            videoTrimmer.setVideoInformationVisibility(true);
            videoTrimmer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // "is_first_time" defaults to true, so only the first start shows the help dialog. apply
        // stores false straight away in memory and writes it to disk in the background, so later
        // starts skip the dialog.
        if(PreferenceManager.getDefaultSharedPreferences(((ContextHolder) appModule.contextProvider).context).getBoolean("is_first_time", true)){
            showHelpDialog();
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(((ContextHolder) appModule.contextProvider).context).edit();
            editor.putBoolean("is_first_time", false);
            editor.apply();
        }
    }

    @Override
    public void b(int requestCode, List<String> perms) {
        // Only logs the request code and the number of granted permissions; no other state
        // changes.
        Log.d("MainActivity", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

     @Override
    public void b(int requestCode) {
        Log.d("MainActivity", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void e(int requestCode) {
        Log.d("MainActivity", "onRationaleDenied:" + requestCode);
    }

    @Override
    public void a(int requestCode, List<String> perms) {
        // Logs the denial, then opens the app settings screen when the loop below decides the
        // denial is permanent.
        Log.d("MainActivity", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
                boolean permanentlyDenied;
                h.a.a.a.e_2<? extends Activity> permissionHelper = h.a.a.a.e_2.a(this);
                Iterator<String> iterator = perms.iterator();

                boolean showRationale;
                // stops at the first permission that no longer shows a rationale
                do {
                    if(!iterator.hasNext()) {
                        permanentlyDenied = false;
                        break;
                    }

                    // With perms [A, B], where permissionHelper.a gives true for A and false for
                    // B, the loop exits at B with permanentlyDenied true. If it gives true for
                    // both, or perms is empty, the flag ends up false.
                    showRationale = permissionHelper.a(iterator.next());
                    permanentlyDenied = true;
                } while(showRationale);


        if (permanentlyDenied) {

            // TextUtils.isEmpty(null) is always true, so each of these four strings always takes
            // its resource value.
            String rationale = TextUtils.isEmpty(null)?getString(f_2.rationale_ask_again):null;
            String title =TextUtils.isEmpty(null)?getString(f_2.title_settings_dialog):null;
            String positiveButton = TextUtils.isEmpty(null)?getString(android.R.string.ok):null;
            String negativeButton = TextUtils.isEmpty(null)?getString(android.R.string.cancel):null;
            // RC_SETTINGS_SCREEN is passed into the dialog here, and that is the code
            // onActivityResult matches when the settings screen returns.
            h.a.a.c_2 dialog = new h.a.a.c_2(this, -1,rationale,title,positiveButton,negativeButton,RC_SETTINGS_SCREEN,0,null);
            Intent intent = AppSettingsDialogHolderActivity.a(dialog.i, dialog);
            // The settings intent is started for a result from whichever host the dialog holds, an
            // Activity or a b.k.a.h_2.
            Object host = dialog.h;
            if (host instanceof Activity) {
                ((Activity)host).startActivityForResult(intent, dialog.f);
            } else if (host instanceof b.k.a.h_2 ) {
                ((b.k.a.h_2)host).a(intent, dialog.f);
            }
        }
    }

    public static ArrayList<Uri> getUriList(VideoTrimmerActivity activity) {
        return activity.uriList;
    }

    /**
     * openFreeImproveTrim has no try/catch, so unlike forwardToConfigureOutput this call can
     * throw.
     */
    public static void forwardToFreeImprove(VideoTrimmerActivity activity, Uri uri) {
        activity.openFreeImproveTrim(uri);
    }

    public static void forwardToConfigureOutput(VideoTrimmerActivity activity, Uri uri) {
        activity.openConfigureOutput(uri);
    }

    @Override
    public void onError(final String message) {
        dQ.a();
        // The message toast is posted through runOnUiThread so it shows on the main thread
        // whichever thread reports the error.
        runOnUiThread(new VideoTrimmerToastRunnable(this, message));
    }

    @Override
    public void onProgress(int totalDuration) {
        dQ.a();
        // Stored for the forwarding methods; the value is in milliseconds, e.g. 90000 for a
        // 90-second clip.
        duration=totalDuration;
        long totalDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(totalDuration);
        runOnUiThread(new VideoTrimmerNoopRunnable(this));
    }

    /**
     * Both of these callbacks do nothing, so starting or cancelling a trim leaves selectedUri,
     * duration and progressDialog unchanged.
     */
    @Override
    public void onTrimStarted() {
    }

    @Override
    public void cancelAction() {
    }
}

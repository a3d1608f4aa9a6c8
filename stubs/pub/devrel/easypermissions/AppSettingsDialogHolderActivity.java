/*
 * Stand-in for EasyPermissions' AppSettingsDialogHolderActivity: it shows the app-settings dialog
 * that h.a.a.c_2 describes; the positive button opens this app's settings screen, and either way
 * the host gets a result for the dialog's request code.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import h.a.a.c_2;

public class AppSettingsDialogHolderActivity extends Activity implements DialogInterface.OnClickListener {
    public static final String EXTRA_APP_SETTINGS = "extra_app_settings";
    public static final int APP_SETTINGS_RC = 7534;

    /** createShowDialogIntent */
    public static Intent a(Context context, c_2 dialog) {
        return new Intent(context, AppSettingsDialogHolderActivity.class).putExtra(EXTRA_APP_SETTINGS, dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2 dialog = getIntent().getParcelableExtra(EXTRA_APP_SETTINGS);
        // This stub ignores themeResId, so the dialog always takes the activity's default theme,
        // unlike the library, which uses the theme when one is given.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(dialog.title)
                .setMessage(dialog.rationale)
                .setPositiveButton(dialog.positiveButton, this)
                .setNegativeButton(dialog.negativeButton, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // This stub does not add the dialog's flags to this intent, unlike the library, which
            // does.
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(settings, APP_SETTINGS_RC);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
}

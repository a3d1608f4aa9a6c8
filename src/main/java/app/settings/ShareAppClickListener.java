/*
 * Handles the share preference. It builds a plain-text ACTION_SEND intent from a store-link string
 * resource plus the app's package name, starts it from the fragment's context, and returns true.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.ns.status.videosplitter.R;

public class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ShareAppClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context activity = fragment.g();
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The package name is appended directly, so the string resource must end where the package
        // id belongs.
        String message =
                activity.getResources().getString(R.string.app_google_play_store_link)
                        + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check VSplit for Video Splitting for social media: " + message);
        sendIntent.setType("text/plain");
        // The intent is started directly, with no chooser, and nothing here catches a failure to
        // start it.
        activity.startActivity(sendIntent);
        return true;
    }
}

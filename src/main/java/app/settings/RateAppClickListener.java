/*
 * Handles the rate preference by opening the app's store listing through a market URI. If no app
 * handles that URI, it falls back to the store's web page, and it always returns true.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

public class RateAppClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public RateAppClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            Context activity = fragment.g();
            Uri uri = Uri.parse("market://details?id=com.example.videosplitter");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it;
            // MULTIPLE_TASK allows it to start in a new task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            );

            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.videosplitter")));
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return true;
    }
}

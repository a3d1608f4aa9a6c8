/*
 * Counts launches in the APP_RATER preferences and, once the count reaches LAUNCHES_UNTIL_PROMPT,
 * shows a prompt with a rate and a later button, both handled by the dialog's own onClick. Rate
 * opens the store page and, like Later with the skip box checked, sets DISABLED, after which
 * showIfNeeded returns before counting.
 */
package com.ns.videosplitter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import app.databinding.layout.DialogUpdateBinding;

import b.k.a.n;

import com.ns.status.videosplitter.R;

/**
 * Asks for a rating. Rating, or "Later" with the skip box checked, sets the APP_RATER "DISABLED"
 * flag, which stops the prompt and hides the main menu's feedback item.
 */
public class FeedbackDialog extends b.k.a.c_2 implements DialogInterface.OnClickListener {
    public static final int LAUNCHES_UNTIL_PROMPT = 3;
    public CheckBox skip;

    /**
     * Counts the launches; from the third one on it shows the dialog until it is disabled.
     */
    public static void showIfNeeded(Activity activity, n fragmentManager) {
        SharedPreferences prefs = activity.getSharedPreferences("APP_RATER", Context.MODE_PRIVATE);
        if (prefs.getBoolean("DISABLED", false)) {
            return;
        }
        // The count is stored before the check, so the first launch stores 1 and the third, with
        // count 3, is the first to show the dialog.
        long launches = prefs.getLong("launch_count", 0) + 1;
        prefs.edit().putLong("launch_count", launches).apply();
        if (launches >= LAUNCHES_UNTIL_PROMPT) {
            new FeedbackDialog().a(fragmentManager, "FEEDBACK");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogUpdateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_update, null, false);
        // Kept in a field because onClick reads it, which requires onCreateDialog to have run
        // first.
        skip = binding.rootLayout.findViewById(R.id.skip);
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(getActivity());
        builder.a.f = getString(R.string.feedback_title);
        builder.a.z = binding.getRoot();
        builder.a.i = getString(R.string.feedback_rate);
        // The same listener serves both buttons, so onClick tells them apart by which.
        builder.a.k = this;
        builder.a.l = getString(R.string.feedback_later);
        builder.a.n = this;
        return builder.a();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The web address from a string resource plus the package name, used only when the
            // market: link cannot be opened.
            String link = activity.getString(R.string.app_google_play_store_link) + activity.getPackageName();
            try {
                // The market: scheme targets an installed store app; when nothing handles it,
                // ActivityNotFoundException falls through to the web link.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        }
        // Later without the box checked leaves the flag unset, so the prompt comes back on the
        // next launch.
        if (which == DialogInterface.BUTTON_POSITIVE || skip.isChecked()) {
            activity.getSharedPreferences("APP_RATER", Context.MODE_PRIVATE).edit().putBoolean("DISABLED", true).apply();
        }
        dialog.dismiss();
    }
}

/*
 * Shows the settings screen. createIntent builds the explicit Intent that opens it. onCreate
 * inflates the layout, passes the toolbar to a and adds SettingsFragment under the tag SETTINGS.
 */
package com.ns.videosplitter.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.a.a.m;
import b.k.a.B;

import app.settings.SettingsFragment;

import com.ns.status.videosplitter.R;

/**
 * Hosts SettingsFragment under the screen's toolbar.
 */
public class SettingsActivity extends m {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        a((Toolbar) findViewById(R.id.toolbar));
        // The fragment is added only on a fresh start, so re-creation with saved state does not
        // add a second SETTINGS fragment to the container.
        if (savedInstanceState == null) {
            B transaction = s().a();
            ((b.k.a.a_2) transaction).a(R.id.container, SettingsFragment.newInstance(), "SETTINGS", 1);
            transaction.a();
        }
    }
}

package com.ns.videosplitter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Installed once by the Application; holds the app's default preference store, where the init
 * thread writes the "reset" flag that the main screen reads.
 */
public class LibraryInstaller {
    public static LibraryInstaller instance;
    public final SharedPreferences preferences;

    public LibraryInstaller(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void install(Context context) {
        instance = new LibraryInstaller(context);
    }
}

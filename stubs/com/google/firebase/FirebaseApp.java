/*
 * Plain stand-in for Firebase's FirebaseApp: the app's services are not rebuilt here, so
 * initializing only records that it was asked for.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static boolean initialized;

    public static void initializeApp(Context context) {
        initialized = true;
    }
}

/*
 * Background thread that calls a() on the object from FirebaseInstanceId.c(). It then writes
 * "reset" = true to the preferences of LibraryInstaller.instance. An IOException from the call is
 * swallowed, and the flag is then not written.
 */
package app.trimmer.handlers;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

import com.ns.videosplitter.LibraryInstaller;

import java.io.IOException;

public class FirebaseResetThread extends Thread {
    public FirebaseResetThread(final VideoTrimmerActivity activity) {
    }

    @Override
    public void run() {
        super.run();
        FirebaseInstanceId instanceID = FirebaseInstanceId.c();
        try {
            instanceID.a();
            LibraryInstaller.instance.preferences.edit().putBoolean("reset", true).apply();
        } catch (IOException e) {
        }
    }
}

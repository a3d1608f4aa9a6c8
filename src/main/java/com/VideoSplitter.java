/*
 * On creation, initializes Firebase, calls o.a(true) and installs libraries through
 * LibraryInstaller, in that order after the superclass call. attachBaseContext hands this instance
 * to a_2.b once the base context is attached.
 */
package com;

import android.content.Context;

import com.ns.videosplitter.LibraryInstaller;

import b.a.a.o;
import b.q.a_2;
import b.q.b_2;

import com.google.firebase.FirebaseApp;
import com.ns.status.videosplitter.R;

public class VideoSplitter extends b_2 {

  public static boolean enabled = true;

  @Override public void onCreate() {
    super.onCreate();
    FirebaseApp.initializeApp(this);

    boolean isTablet = getResources().getBoolean(R.bool.is_tablet);


    o.a(true);
    initLibraries();
  }

  public final void initLibraries() {
    LibraryInstaller.install(this);
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    a_2.b(this);
  }
}

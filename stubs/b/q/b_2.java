/*
 * Stand-in for the multidex library's MultiDexApplication under its obfuscated name. The
 * framework loads every dex file itself from API 21 on, so it is the plain Application.
 */
package b.q;

import android.app.Application;

public class b_2 extends Application {
}

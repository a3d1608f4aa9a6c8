/*
 * Stand-in for Matisse (the media picker library's entry class) under its obfuscated name: it
 * keeps the activity that the picker is started from.
 */
package c.j.a;

import android.app.Activity;

public class a_2 {
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }
}

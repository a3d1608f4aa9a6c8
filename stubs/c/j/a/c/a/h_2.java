/*
 * Stand-in for Matisse's SelectionSpec under its obfuscated name: the picker's settings, set by
 * the callers and read by the picker screens.
 */
package c.j.a.c.a;

import android.content.pm.ActivityInfo;

public class h_2 {
    /** count switch: the combined album's count is raised by one */
    public boolean f;
    /** capture strategy */
    public c_2 l;
    /** requested screen orientation */
    public int e;
    /** image engine */
    public c.j.a.a.a_2 p;
    /** on-selected listener */
    public app.media.callback.OnSelectedListener r;
    /** single media type */
    public boolean c_4;
    /** original enabled */
    public boolean s;
    /** max original size, MB */
    public int u;
    /** auto-hide toolbar */
    public boolean t;
    /** on-checked listener of the "Original" box */
    public app.media.callback.OnCheckedListener v;
    public int maxSelectable;
    public float thumbnailScale;

    public h_2() {
        reset();
    }

    /** Back to the defaults. */
    public void reset() {
        f = false;
        l = null;
        e = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        p = null;
        r = null;
        c_4 = false;
        s = false;
        u = Integer.MAX_VALUE;
        t = false;
        v = null;
        maxSelectable = 1;
        thumbnailScale = 0.5f;
    }
}

/*
 * Stand-in for AppCompat's ActionBar under its obfuscated name, handing on to the framework's
 * android.app.ActionBar.
 */
package b.a.a;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void c(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void d(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }
}

/*
 * Stand-in for the support library's FragmentManager under its obfuscated name, handing on to the
 * framework's android.app.FragmentManager.
 */
package b.k.a;

import android.app.FragmentManager;

public class n {
    public final FragmentManager fragmentManager;

    public n(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** beginTransaction */
    public B a() {
        return new a_2(fragmentManager.beginTransaction());
    }
}

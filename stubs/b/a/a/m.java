/*
 * Stand-in for AppCompat's activity (AppCompatActivity) under the name the obfuscated build calls
 * it by. It hands on to android.app.Activity: the toolbar becomes the window's action bar and the
 * fragment manager is the framework's.
 */
package b.a.a;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.k.a.n;

public class m extends Activity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar; null when no toolbar has been set. */
    public a_2 y() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }

    /** getSupportFragmentManager */
    public n s() {
        return new n(getFragmentManager());
    }
}

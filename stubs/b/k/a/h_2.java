/*
 * Stand-in for the support library's Fragment under its obfuscated name, over the framework's
 * android.app.Fragment.
 */
package b.k.a;

import android.app.Fragment;
import android.content.Intent;

public class h_2 extends Fragment {
    /** startActivityForResult */
    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}

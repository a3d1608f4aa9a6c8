/*
 * Stand-in for the support library's ActivityCompat under its obfuscated name, handing on to the
 * framework's Activity permission calls.
 */
package b.g.a;

import android.app.Activity;

public class b_2 {
    /** shouldShowRequestPermissionRationale */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** requestPermissions */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

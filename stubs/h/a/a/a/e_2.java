/*
 * Stand-in for EasyPermissions' PermissionHelper under its obfuscated name: a(Activity) makes the
 * helper for a host, a(perm) tells whether a rationale should be shown for the permission.
 */
package h.a.a.a;

import android.app.Activity;

public class e_2<T extends Activity> {
    public final T host;

    public e_2(T host) {
        this.host = host;
    }

    public static <T extends Activity> e_2<T> a(T host) {
        return new e_2<>(host);
    }

    public boolean a(String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }
}

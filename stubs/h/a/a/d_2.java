/*
 * Stand-in for EasyPermissions' PermissionCallbacks under its obfuscated name: b(code, perms) for
 * the granted permissions, a(code, perms) for the denied ones.
 */
package h.a.a;

import java.util.List;

public interface d_2 {
    void b(int requestCode, List<String> perms);

    void a(int requestCode, List<String> perms);
}

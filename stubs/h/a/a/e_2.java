/*
 * Stand-in for EasyPermissions' RationaleCallbacks under its obfuscated name: b(code) when the
 * rationale is accepted, e(code) when it is denied.
 */
package h.a.a;

public interface e_2 {
    void b(int requestCode);

    void e(int requestCode);
}

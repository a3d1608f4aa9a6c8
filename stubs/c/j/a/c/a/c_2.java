/*
 * Stand-in for Matisse's CaptureStrategy under its obfuscated name: capture is not part of the
 * app's flows, so nothing is kept.
 */
package c.j.a.c.a;

public class c_2 {
    public c_2(boolean isPublic, String authority, String directory) {
    }
}

/*
 * Stand-in for Matisse's CaptureStrategy under its obfuscated name (capture is not used by the
 * app's flows; the values are only kept).
 */
package c.j.a.c.a;

public class c_2 {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public c_2(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}

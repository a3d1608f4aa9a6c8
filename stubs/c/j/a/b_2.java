/*
 * Stand-in for Matisse's MimeType enum under its obfuscated name; the app offers MP4 only.
 */
package c.j.a;

import java.util.EnumSet;
import java.util.Set;

public enum b_2 {
    MP4;

    /** of: the given types as a set. */
    public static Set<b_2> a(b_2 type, b_2... rest) {
        return EnumSet.of(type, rest);
    }
}

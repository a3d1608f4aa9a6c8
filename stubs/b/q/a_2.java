/*
 * Stand-in for the multidex library's MultiDex under its obfuscated name. From API 21 on the
 * framework loads every dex file itself, so install has nothing left to do.
 */
package b.q;

import android.content.Context;

public class a_2 {
    /** install */
    public static void b(Context context) {
    }
}

/*
 * Stand-in for the support library's ContextCompat under its obfuscated name, handing on to the
 * framework's Context.
 */
package b.g.b;

import android.content.Context;

public class a_2 {
    /** getColor */
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

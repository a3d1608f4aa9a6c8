/*
 * Stand-in for AppCompat's AppCompatDelegate under its obfuscated name. The framework inflates
 * vector drawables from resources itself, so the switch is only kept.
 */
package b.a.a;

public class o {
    public static boolean compatVectorFromResourcesEnabled;

    /** setCompatVectorFromResourcesEnabled */
    public static void a(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}

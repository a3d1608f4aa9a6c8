/*
 * Stand-in for Timber (the logging library) under its obfuscated name: b_2.d.a(message, args)
 * logs at debug level through android.util.Log, formatting the message only when arguments are
 * given.
 */
package i.a;

import android.util.Log;

public class b_2 {
    public static final Tree d = new Tree();

    public static class Tree {
        public void a(String message, Object... args) {
            Log.d("Timber", args == null || args.length == 0 ? message : String.format(message, args));
        }
    }
}

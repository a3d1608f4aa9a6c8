/*
 * Wraps a Context so it can be passed where a ContextProvider is expected.
 */
package app.settings;

import android.content.Context;

public class ContextHolder implements ContextProvider {
    public final Context context;
    public ContextHolder(Context context) {
        this.context=context;
    }
}

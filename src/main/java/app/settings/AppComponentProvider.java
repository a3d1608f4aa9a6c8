/*
 * Builds one shared AppModule on first call. It is synchronized so concurrent first calls make
 * only one, and later arguments are ignored.
 */
package app.settings;

public class AppComponentProvider {
    public static AppModule component;

    public static synchronized AppModule getComponent(final ContextProvider contextProvider) {
        return component == null ? (component = new AppModule(contextProvider)) : component;
    }
}

/*
 * Holds the ContextProvider given at construction for whoever shares this module.
 */
package app.settings;

public class AppModule {

    public final ContextProvider contextProvider;

    public AppModule(final ContextProvider contextProvider) {

        this.contextProvider = contextProvider;
    }

}

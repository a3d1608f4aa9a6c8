package app.settings;

/**
 * What AppModule is built with; ContextHolder gives the context.
 */
public interface ContextProvider {
}

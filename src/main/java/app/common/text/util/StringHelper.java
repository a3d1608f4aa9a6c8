/*
 * Wraps the given text in a new StringBuilder for further appending.
 */
package app.common.text.util;

public final class StringHelper {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

package app.media.callback;

/**
 * Told when the picker's "Original" box changes.
 */
public interface a_2 {
    void a(boolean isChecked);
}

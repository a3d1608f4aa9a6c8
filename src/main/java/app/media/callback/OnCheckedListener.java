package app.media.callback;

/**
 * Told when the picker's "Original" box changes.
 */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}

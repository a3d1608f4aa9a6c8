package app.trimmer.handlers;

import android.util.Log;

import app.media.callback.a_2;

/**
 * Only logs the check state; the listener argument is not kept.
 */
public class ConfigureCheckedLogger implements a_2 {
    public ConfigureCheckedLogger(final PickVideoClickListener configureOutput) {
    }

    @Override
    public void a(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

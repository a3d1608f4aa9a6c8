/*
 * Checked-state callback that only writes the new state to the error log under tag isChecked. The
 * PickVideoClickListener given to its constructor is not kept.
 */
package app.trimmer.handlers;

import android.util.Log;

import app.media.callback.OnCheckedListener;

public class ConfigureCheckedLogger implements OnCheckedListener {
    public ConfigureCheckedLogger(final PickVideoClickListener pickVideoListener) {
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

/*
 * Reacts to number picker changes on the ConfigureOutput screen. It logs the old and new values,
 * shows the new value, stores it as splitInterval, and then rebuilds the split points.
 */
package app.trimmer.handlers;

import android.util.Log;

import com.ns.videosplitter.numberpicker.NumberPicker;
import com.ns.videosplitter.trimmer.ConfigureOutput;

import java.util.Locale;

public class ConfigureOutputValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ConfigureOutput configureOutput;

    public ConfigureOutputValueChangeListener(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, final int newVal) {
        Log.d("ConfigureOutput", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
        // Joins the number and the word with no space, so a value of 15 shows as "15seconds".
        ConfigureOutput.getInfoText(configureOutput).setText(newVal + "seconds");
        // Stored on the screen before computeSplitPoints is called, since that method receives
        // only the screen object.
        configureOutput.splitInterval = newVal;
        ConfigureOutput.getTimeList(configureOutput).clear();
        ConfigureOutput.computeSplitPoints(configureOutput);
    }
}

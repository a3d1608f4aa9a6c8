/*
 * Turns seek bar progress into a split interval on ConfigureOutput. The interval is shown as text,
 * stored as splitInterval, used to rebuild the split points, and copied into the number picker.
 * fromUser is ignored, so progress set from code does the same.
 */
package app.trimmer.handlers;

import android.widget.SeekBar;

import com.ns.videosplitter.trimmer.ConfigureOutput;

import timber.log.Timber;

public class SplitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ConfigureOutput configureOutput;

    public SplitSeekBarListener(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int minValue = configureOutput.minSeconds;
        // For example, minSeconds 10, stepSize 5 and progress 3 give 10 + 15 = 25, shown as
        // "25seconds".
        int interval = minValue+(progress*configureOutput.stepSize);
        ConfigureOutput.getInfoText(configureOutput).setText(interval+"seconds");
        configureOutput.splitInterval = interval;
        Timber.d("split value is" + configureOutput.splitInterval + "progress is"
                + progress);
        // The time list is cleared before computeSplitPoints, which then runs with the interval
        // stored just above.
        ConfigureOutput.getTimeList(configureOutput).clear();
        ConfigureOutput.computeSplitPoints(configureOutput);
        ConfigureOutput.getNumberPicker(configureOutput).setValue(interval);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

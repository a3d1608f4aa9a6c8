/*
 * Runnable that pushes a captured percent into the progress view of ConfigureOutput.
 */
package app.trimmer.handlers;

import com.ns.videosplitter.trimmer.ConfigureOutput;

import timber.log.Timber;

public class ProgressUpdateRunnable implements Runnable {
    public final ConfigureOutput configureOutput;
    public final float percent;

    public ProgressUpdateRunnable(final ConfigureOutput configureOutput, final float percent) {
        this.configureOutput = configureOutput;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Logs ConfigureOutput.progressPercent truncated to int rather than the captured value.
        // For example, a field of 42.7 logs 42.
        Timber.d("value of z is" + ((int) configureOutput.progressPercent));
        ConfigureOutput.getProgressView(configureOutput).setPercent(percent);
    }
}

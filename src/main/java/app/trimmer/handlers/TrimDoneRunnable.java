/*
 * Returns ConfigureOutput to an idle state after trimming. It shows a short done toast, relabels
 * the split button, re-enables the seek bar, hides the progress view and sets it back to 0.
 */
package app.trimmer.handlers;

import android.widget.Toast;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class TrimDoneRunnable implements Runnable {
    public final ConfigureOutput configureOutput;

    public TrimDoneRunnable(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void run() {
        Toast.makeText(configureOutput, "Trimming Done.Check Gallery/VSplit",
                Toast.LENGTH_SHORT).show();
        // Must match the exact string that ShareOrTrimClickListener compares against, or the next
        // click starts trimming again instead of sharing.
        configureOutput.splitButton.setText("Share Now");
        ConfigureOutput.getSeekBar(configureOutput).setEnabled(true);
        ConfigureOutput.getProgressView(configureOutput).hide();
        ConfigureOutput.getProgressView(configureOutput).setPercent(0);
    }
}

/*
 * One button with two jobs, chosen by its label. If splitButton's text equals exactly "Share Now",
 * which TrimDoneRunnable sets after trimming, the outputs are shared. Any other label starts
 * trimming.
 */
package app.trimmer.handlers;

import android.view.View;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class ShareOrTrimClickListener implements View.OnClickListener {
    public final ConfigureOutput configureOutput;

    public ShareOrTrimClickListener(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onClick(View v) {
        if(configureOutput.splitButton.getText().equals("Share Now")) {
            ConfigureOutput.shareOutputs(configureOutput);
        }else {
            ConfigureOutput.startTrimming(configureOutput);
        }
    }
}

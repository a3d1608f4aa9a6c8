/*
 * Runnable that adds one captured Uri to the collection returned by ConfigureOutput.getUris for
 * the captured screen, each time it runs.
 */
package app.trimmer.handlers;

import android.net.Uri;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class AddOutputFileRunnable implements Runnable {
    public final ConfigureOutput configureOutput;
    public final Uri uri;

    public AddOutputFileRunnable(final ConfigureOutput configureOutput, final Uri uri) {
        this.configureOutput = configureOutput;
        this.uri = uri;
    }

    @Override
    public void run() {
        ConfigureOutput.getUris(configureOutput).add(uri);
    }
}

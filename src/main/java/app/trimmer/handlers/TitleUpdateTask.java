/*
 * Subclass of f.g_2 whose a(String) writes the received result into the ConfigureOutput info text.
 * The text field set at construction is not read in this class.
 */
package app.trimmer.handlers;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class TitleUpdateTask extends f.g_2<String> {
    public final ConfigureOutput configureOutput;
    public final String text;

    public TitleUpdateTask(final ConfigureOutput configureOutput, final String text) {
        this.configureOutput = configureOutput;
        this.text = text;
    }

    @Override
    public void a(final String result) {
        ConfigureOutput.getInfoText(configureOutput).setText(result);
    }
}

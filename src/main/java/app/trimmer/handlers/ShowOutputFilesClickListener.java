/*
 * On click, rebuilds the shared ConfigureOutput.messageBuffer as a heading plus one line per part.
 * It shows the buffer in a dialog titled Output Files, whose OK button uses a
 * ClearOutputDialogClickListener that empties the buffer again.
 */
package app.trimmer.handlers;

import android.content.DialogInterface;
import android.view.View;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class ShowOutputFilesClickListener implements View.OnClickListener {
    public final ConfigureOutput configureOutput;

    public ShowOutputFilesClickListener(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onClick(View v) {
        // Empties the shared buffer first, so each opening lists each part once however the last
        // dialog was closed.
        configureOutput.messageBuffer.setLength(0);
        configureOutput.messageBuffer.append("The files will be of duration :\n");
        // Each part spans two adjacent time entries, so n entries give n-1 parts. For example,
        // [0,10,20,25] lists 0-10, 10-20 and 20-25. A list of zero or one entries gives the
        // heading alone.
        for (int j = 0; j < ConfigureOutput.getTimeList(configureOutput).size()-1; j++) {
            configureOutput.messageBuffer.append("\npart:" + (j + 1) + " :- " + ConfigureOutput.getTimeList(configureOutput).get(j) + "-" + ConfigureOutput.getTimeList(configureOutput).get(j + 1) + " sec");
        }
        b.a.a.l _dialog = new b.a.a.l.a_2(configureOutput).a();
        _dialog.setTitle("Output Files");
        _dialog.c.a(configureOutput.messageBuffer.toString());
        _dialog.a(DialogInterface.BUTTON_NEUTRAL,
                "OK",
                new ClearOutputDialogClickListener(this));
        _dialog.show();
    }
}

/*
 * Click handler that only writes a debug log line under tag ConfigureOutput. The ConfigureOutput
 * passed to its constructor is not kept.
 */
package app.trimmer.handlers;

import android.util.Log;
import android.view.View;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class CurrentValueClickListener implements View.OnClickListener {
    public CurrentValueClickListener(final ConfigureOutput configureOutput) {
    }

    @Override
    public void onClick(View v) {
        Log.d("ConfigureOutput", "Click on current value");
    }
}

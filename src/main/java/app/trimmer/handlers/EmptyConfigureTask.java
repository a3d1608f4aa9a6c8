/*
 * AsyncTask whose background step does nothing and returns null. The ConfigureOutput argument is
 * not stored.
 */
package app.trimmer.handlers;

import android.os.AsyncTask;

import com.ns.videosplitter.trimmer.ConfigureOutput;

public class EmptyConfigureTask extends AsyncTask<Void, Void, Void> {

    public EmptyConfigureTask(ConfigureOutput configureOutput) {

    }

    @Override
    public Void doInBackground(final Void... voids) {
        return null;
    }
}

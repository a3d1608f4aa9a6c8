/*
 * AsyncTask whose background step does nothing and returns null. The VideoTrimmerActivity argument
 * is not stored.
 */
package app.trimmer.handlers;

import android.os.AsyncTask;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class EmptyTrimmerTask extends AsyncTask<Void, Void, Void> {

    public EmptyTrimmerTask(VideoTrimmerActivity activity) {

    }

    @Override
    public Void doInBackground(final Void... voids) {
        return null;
    }
}

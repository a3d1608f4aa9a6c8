/*
 * AsyncTask that cuts a K4LVideoTrimmer's video into consecutive pieces, one for each pair of
 * adjacent segment points, and writes each into destinationDir. Each point is multiplied by 1000
 * before being used as a start or end. The segment index i is passed along with every cut.
 */
package app.trim.k4l;

import android.os.AsyncTask;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmer;

import app.trim.k4l.util.TimeFormatter;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class K4LCutTask extends AsyncTask<Void, Void, Void> {
    public final K4LVideoTrimmer trimmer;
    public final String destinationDir;

    public K4LCutTask(K4LVideoTrimmer trimmer, String destinationDir) {
        this.trimmer = trimmer;
        this.destinationDir = destinationDir;
    }

    @Override
    public Void doInBackground(Void... params) {
        for (int i = 0; i < K4LVideoTrimmer.getSegmentPoints(trimmer).size(); i++) {
            int nextIndex = i + 1;
            // The last point has no successor, so n points give n - 1 cuts; for example, points 0,
            // 10 and 25 give 0–10000 and 10000–25000. Fewer than two points give no cut.
            if (nextIndex < K4LVideoTrimmer.getSegmentPoints(trimmer).size()) {
                long startMs = K4LVideoTrimmer.getSegmentPoints(trimmer).get(i) * 1000;
                long endMs = K4LVideoTrimmer.getSegmentPoints(trimmer).get(nextIndex) * 1000;
                File sourceFile = new File(K4LVideoTrimmer.getVideoUri(trimmer).getPath());
                Timber.d("values are start " + startMs + " end" + endMs);
                try {
                    String inputPath = K4LVideoTrimmer.getVideoUri(trimmer).getPath();
                    TimeFormatter.cutVideo(inputPath, sourceFile, destinationDir, startMs, endMs, K4LVideoTrimmer.getTrimListener(trimmer), i);
                } catch (IOException e) {
                    // An IOException from one cut is printed and the loop goes on to the next
                    // pair.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Timber.d("task executed");
    }
}

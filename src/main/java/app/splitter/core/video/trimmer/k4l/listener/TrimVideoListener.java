package app.splitter.core.video.trimmer.k4l.listener;

import android.net.Uri;

/**
 * Trim callbacks from the trimmer views and the cutting tasks to the screen that hosts them.
 */
public interface TrimVideoListener {
    void onTrimStarted();

    /**
     * Receives the Uri of a file that was cut, or the source itself when nothing had to be cut.
     */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}

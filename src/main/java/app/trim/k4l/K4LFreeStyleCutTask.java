/*
 * Runs one trim of a K4LVideoTrimmerFreeStyle's video on the BackgroundExecutor. Start time, end
 * time, destination folder and trim listener are read from the trimmer when run() executes, not
 * when the task is built. Any failure is passed to the current thread's default uncaught exception
 * handler.
 */
package app.trim.k4l;

import com.ns.videosplitter.life.knowledge4.videotrimmer.K4LVideoTrimmerFreeStyle;

import app.trim.k4l.util.BackgroundExecutor;
import app.trim.k4l.util.TimeFormatter;

import java.io.File;

import timber.log.Timber;

/**
 * Background task that cuts the free-style trimmer's start-to-end range out of its source video,
 * sourceFile, into the trimmer's destination folder.
 */
public class K4LFreeStyleCutTask extends BackgroundExecutor.BaseTask {
    public final K4LVideoTrimmerFreeStyle trimmer;
    public final File sourceFile;

    public K4LFreeStyleCutTask(K4LVideoTrimmerFreeStyle trimmer, String id, long
            executeAfterMs, String tag, File sourceFile) {
        super(id, executeAfterMs, tag);
        this.trimmer = trimmer;
        this.sourceFile = sourceFile;
    }

    @Override
    public void run() {
        try {
            Timber.d("TEST12mStartPosition" + K4LVideoTrimmerFreeStyle.getStartTime(trimmer) + "END " +
                    "POSITION" + K4LVideoTrimmerFreeStyle.getEndTime(trimmer));
            // The path of the trimmer's video URI and sourceFile are both passed; start and end
            // are read again here, separately from the log line.
            TimeFormatter.cutVideo(K4LVideoTrimmerFreeStyle.getVideoUri(trimmer).getPath(), sourceFile, K4LVideoTrimmerFreeStyle.getDestinationFor(trimmer),
                    K4LVideoTrimmerFreeStyle.getStartTime(trimmer),
                    K4LVideoTrimmerFreeStyle.getEndTime(trimmer),
                    K4LVideoTrimmerFreeStyle.getTrimListener(trimmer));
        } catch (Throwable e) {
            // Catching Throwable sends errors as well as exceptions to the default handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

}

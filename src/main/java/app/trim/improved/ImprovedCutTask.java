/*
 * Runs one trim of an ImprovedTrimmer's video on the BackgroundExecutor. Start time, end time,
 * destination folder and trim listener are all read from the trimmer when run() executes, not when
 * the task is built, so later changes to the trimmer before execution are picked up. Any failure
 * is passed to the current thread's default uncaught exception handler.
 */
package app.trim.improved;

import app.trim.k4l.util.BackgroundExecutor;
import app.trim.k4l.util.TimeFormatter;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import java.io.File;

import timber.log.Timber;

/**
 * Background task that cuts the trimmer's start-to-end range out of its source video,
 * sourceFile, into the trimmer's destination folder.
 */
public class ImprovedCutTask extends BackgroundExecutor.BaseTask {
    public final ImprovedTrimmer trimmer;
    public final File sourceFile;

    public ImprovedCutTask(ImprovedTrimmer trimmer, String id, long
            executeAfterMs, String tag, File sourceFile) {
        super(id, executeAfterMs, tag);
        this.trimmer = trimmer;
        this.sourceFile = sourceFile;
    }

    @Override
    public void run() {
        try {
            Timber.d("TEST12mStartPosition" + ImprovedTrimmer.getStartTime(trimmer) + "END " +
                    "POSITION" + ImprovedTrimmer.getEndTime(trimmer));
            // The path of the trimmer's video URI and sourceFile are both passed to cutVideo.
            // Start and end are read again here, separately from the log line above.
            TimeFormatter.cutVideo(ImprovedTrimmer.getVideoUri(trimmer).getPath(), sourceFile, ImprovedTrimmer.getDestinationFor(trimmer),
                    ImprovedTrimmer.getStartTime(trimmer),
                    ImprovedTrimmer.getEndTime(trimmer),
                    ImprovedTrimmer.getTrimListener(trimmer));
        } catch (Throwable e) {
            // Catching Throwable rather than Exception means errors as well as exceptions are
            // routed to the default handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}

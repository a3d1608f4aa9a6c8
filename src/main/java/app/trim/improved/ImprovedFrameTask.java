/*
 * Background task that takes evenly spaced thumbnail frames from the timeline's video and hands
 * them to the TimeLineVImp through setFrames. It opens a MediaMetadataRetriever on the timeline's
 * URI and reads the duration. It splits the duration into as many slots as square thumbnails are
 * needed to span timelineWidth. It then grabs a key frame at the start of each slot, scales it,
 * and stores it by index. Any failure is passed to the default uncaught exception handler.
 */
package app.trim.improved;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import com.ns.videosplitter.improve.TimeLineVImp;

import app.trim.k4l.util.BackgroundExecutor;

import timber.log.Timber;

public class ImprovedFrameTask extends BackgroundExecutor.BaseTask {
    public final TimeLineVImp timeLine;
    public final int timelineWidth;

    public ImprovedFrameTask(TimeLineVImp timeLine, String id, long
            executeAfterMs, String tag, int timelineWidth) {
        super(id, executeAfterMs, tag);
        this.timeLine = timeLine;
        this.timelineWidth = timelineWidth;
    }

    @Override
    public void run() {
        try {
            LongSparseArray<Bitmap> frames = new LongSparseArray<>();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // With no URI there is nothing to read: the retriever is released and setFrames is
            // never called.
            if (TimeLineVImp.getVideoUri(timeLine) == null) {
                Timber.d("exception easy" + TimeLineVImp.getVideoUri(timeLine));
                mediaMetadataRetriever.release();
                return;
            }
            mediaMetadataRetriever.setDataSource(timeLine.getContext(), TimeLineVImp.getVideoUri(timeLine));
            String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds; times 1000 gives the microseconds
            // getFrameAtTime takes. A missing duration makes parseInt throw, which the outer catch
            // handles.
            long duration = Integer.parseInt(time) * 1000L;
            int width = TimeLineVImp.getThumbnailSize(timeLine);
            int height = TimeLineVImp.getThumbnailSize(timeLine);
            // Number of thumbnails needed to cover timelineWidth pixels, rounded up. For example,
            // 1000 px with size 150 gives 7, so the interval is 12000000 / 7 = 1714285 µs.
            int frameCount = (int) Math.ceil((float) timelineWidth / width);
            // A timelineWidth of 0 gives frameCount 0, so this division throws
            // ArithmeticException, which is handled by the outer catch.
            long intervalTime = duration / frameCount;
            for (int i = 0; i < frameCount; i++) {
                // Frame i is taken at i intervals, so the first is at 0; with 7 frames the last is
                // at 6 * 1714285 = 10285710 µs.
                long frameTimeUs = i * intervalTime;
                // CLOSEST_SYNC returns the nearest key frame, which may differ from frameTimeUs.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTimeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // If scaling fails, the trace is printed and the unscaled bitmap from
                // getFrameAtTime is stored instead.
                try {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // frames are keyed by their index on the timeline
                frames.put(i, bitmap);
            }

            mediaMetadataRetriever.release();
            // Frames are handed over only once, after all of them have been extracted.
            TimeLineVImp.setFrames(timeLine, frames);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

}

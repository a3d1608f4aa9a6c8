package app.trim.k4l.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a shared pool of daemon threads, optionally after a delay.
 */
public final class BackgroundExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(
            2 * Runtime.getRuntime().availableProcessors(), r -> {
                Thread t = new Thread(r, "BackgroundExecutor");
                t.setDaemon(true);
                return t;
            });

    /**
     * A unit of background work; subclasses put the work in run().
     */
    public abstract static class BaseTask implements Runnable {
        public final String id;
        public final long executeAfterMs;
        public final String tag;

        public BaseTask(String id, long executeAfterMs, String tag) {
            this.id = id;
            this.executeAfterMs = executeAfterMs;
            this.tag = tag;
        }
    }

    /**
     * Runs the task now, or after executeAfterMs when that is positive.
     */
    public static void execute(BaseTask task) {
        if (task.executeAfterMs > 0) {
            POOL.schedule(task, task.executeAfterMs, TimeUnit.MILLISECONDS);
        } else {
            POOL.execute(task);
        }
    }
}

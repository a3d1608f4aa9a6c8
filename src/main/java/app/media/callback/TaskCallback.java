/*
 * Single-method callback through which a task reports that it has finished.
 */
package app.media.callback;

public interface TaskCallback {
    void onTaskDone();
}

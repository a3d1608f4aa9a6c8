package app.matisse.core.internal.util;

/**
 * Holds the listener of a finished media scan.
 */
public class MediaScanner {
    public interface ScanFinishListener {
        void onScanFinished();
    }
}

package app.media.callback;

import android.net.Uri;

import java.util.List;

/**
 * Told the picker's whole selection after each change.
 */
public interface c_2 {
    void a(List<Uri> uriList, List<String> pathList);
}

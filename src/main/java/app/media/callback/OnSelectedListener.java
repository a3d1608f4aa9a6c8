package app.media.callback;

import android.net.Uri;

import java.util.List;

/**
 * Told the picker's whole selection after each change.
 */
public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}

/*
 * Selection callback that only logs pathList to the error log under tag onSelected. Neither
 * uriList nor the VideoTrimmerActivity argument is used.
 */
package app.trimmer.handlers;

import android.net.Uri;
import android.util.Log;

import app.media.callback.OnSelectedListener;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

import java.util.List;

public class TrimmerFileSelectionLogger implements OnSelectedListener {
    public TrimmerFileSelectionLogger(final VideoTrimmerActivity activity) {
    }

    @Override
    public void onSelected(List<Uri> uriList, List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}

/*
 * Selection callback that only logs pathList to the error log under tag onSelected. uriList and
 * the constructor's PickVideoClickListener go unused.
 */
package app.trimmer.handlers;

import android.net.Uri;
import android.util.Log;

import app.media.callback.OnSelectedListener;

import java.util.List;

public class ConfigurePathSelectionLogger implements OnSelectedListener {
    public ConfigurePathSelectionLogger(final PickVideoClickListener pickVideoListener) {
    }

    @Override
    public void onSelected(List<Uri> uriList, List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}

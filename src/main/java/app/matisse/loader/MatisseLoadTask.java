/*
 * Restores the album chosen in a MatisseActivity once the album cursor is available. run moves the
 * cursor to the album collection's selected position and points the selector's dropdown and
 * selection at that same index. It then builds a MediaItem from that row, adds a count when the
 * item is combined and GlobalConfig's flag f is set, and passes it to showAlbum.
 */
package app.matisse.loader;

import android.database.Cursor;

import app.matisse.core.internal.model.GlobalConfig;
import app.matisse.core.internal.model.MediaItem;
import app.matisse.core.internal.view.widget.MediaSelector;

import com.zhihu.matisse.ui.MatisseActivity;

public class MatisseLoadTask implements Runnable {
    public final MatisseActivity activity;
    public final Cursor cursor;

    public MatisseLoadTask(final MatisseActivity activity, final Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        cursor.moveToPosition(MatisseActivity.getAlbumCollection(activity).selectedPosition);
        final MediaSelector selector = MatisseActivity.getSelector(activity);
        final int position = MatisseActivity.getAlbumCollection(activity).selectedPosition;
        selector.dropdown.setSelection(position);
        selector.updateSelection(activity, position);
        final MediaItem item = MediaItem.fromCursor(cursor);
        if (item.isCombined() && GlobalConfig.ConfigHolder.INSTANCE.f) {
            item.addCount();
        }
        MatisseActivity.showAlbum(activity, item);
    }
}

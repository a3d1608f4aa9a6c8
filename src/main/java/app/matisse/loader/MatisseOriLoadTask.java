/*
 * Restores the selected album for a MatisseActivityOri using that activity's album collection and
 * selector. run moves the cursor to the collection's selected position, points the dropdown and
 * selection at the same index, and builds a MediaItem from that row. A combined item gets one more
 * count when GlobalConfig's flag f is set, and the result goes to showAlbum.
 */
package app.matisse.loader;

import android.database.Cursor;

import app.matisse.core.internal.model.GlobalConfig;
import app.matisse.core.internal.model.MediaItem;
import app.matisse.core.internal.view.widget.MediaSelector;

import com.zhihu.matisse.ui.MatisseActivityOri;

public class MatisseOriLoadTask implements Runnable {
    public final MatisseActivityOri activity;
    public final Cursor cursor;

    public MatisseOriLoadTask(final MatisseActivityOri activity, final Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        cursor.moveToPosition(MatisseActivityOri.getAlbumCollection(activity).selectedPosition);
        final MediaSelector selector = MatisseActivityOri.getSelector(activity);
        final int position = MatisseActivityOri.getAlbumCollection(activity).selectedPosition;
        selector.dropdown.setSelection(position);
        selector.updateSelection(activity, position);
        final MediaItem item = MediaItem.fromCursor(cursor);
        if (item.isCombined() && GlobalConfig.ConfigHolder.INSTANCE.f) {
            item.addCount();
        }
        MatisseActivityOri.showAlbum(activity, item);
    }
}

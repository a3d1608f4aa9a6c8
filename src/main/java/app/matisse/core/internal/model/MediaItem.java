package app.matisse.core.internal.model;

import android.database.Cursor;
import android.net.Uri;

/**
 * An album: a bucket of videos, or the combined album of all of them.
 */
public class MediaItem {
    public static final String COMBINED_ID = "-1";
    /** The columns of the album cursor, in this order. */
    public static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "uri", "count"};

    public final String id;
    public final String displayName;
    /** The newest video of the album; null when it is empty. */
    public final Uri coverUri;
    public long count;

    private MediaItem(String id, String displayName, Uri coverUri, long count) {
        this.id = id;
        this.displayName = displayName;
        this.coverUri = coverUri;
        this.count = count;
    }

    /** The album at the cursor's current row. */
    public static MediaItem fromCursor(Cursor cursor) {
        String cover = cursor.getString(3);
        return new MediaItem(cursor.getString(1), cursor.getString(2),
                cover == null ? null : Uri.parse(cover), cursor.getLong(4));
    }

    public boolean isCombined() {
        return COMBINED_ID.equals(id);
    }

    public void addCount() {
        count++;
    }
}

/*
 * Builds a video picker on the media store. albums() groups every video by bucket into a
 * MatrixCursor whose first row is a combined album; the MediaSelector shows that cursor, and
 * showAlbum swaps the list adapter's cursor for the chosen album's query. Selection lives in three
 * parallel lists of Uri, path and size; toggle keeps them in step, and bindView reads the Uri list
 * to set each check box. The shared spec object supplies maxSelectable and thumbnailScale, plus
 * other fields used as they stand. onClick returns the Uris and paths as the activity result.
 */
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.matisse.core.internal.model.GlobalConfig;
import app.matisse.core.internal.model.MediaItem;
import app.matisse.core.internal.view.widget.MediaSelector;
import app.matisse.loader.MatisseLoadTask;

import b.a.a.m;

import c.j.a.c.a.h_2;

import com.ns.status.videosplitter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker screen: the albums of the media store's videos, the chosen album's videos, tap to
 * select (up to the spec's max), Apply returns the selection; Back or up cancels.
 */
public class MatisseActivity extends m implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * These result keys carry the selection: the Uris under the first, and their file paths in the
     * same order under the second.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /**
     * Columns queried for every video list. Rows are read by column name, so the order here does
     * not matter, but each name used later must appear.
     */
    static final String[] PROJECTION = {"_id", "_data", "_display_name", "mime_type", "_size", "duration",
            "bucket_id", "bucket_display_name"};

    /** The album collection's state: the row of the album shown. */
    public static class AlbumCollection {
        /**
         * Set by onItemClick from the position tapped in the album selector.
         */
        public int selectedPosition;
    }

    public final h_2 spec = GlobalConfig.ConfigHolder.INSTANCE;
    public final AlbumCollection albumCollection = new AlbumCollection();
    /**
     * selectedUris, selectedPaths and selectedSizes are parallel: index i in each describes the
     * same video. Every add or remove therefore touches all three.
     */
    public final ArrayList<Uri> selectedUris = new ArrayList<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public final ArrayList<Long> selectedSizes = new ArrayList<>();
    public MediaSelector selector;
    public ListView mediaList;
    public MediaAdapter adapter;
    public Button applyButton;

    public static AlbumCollection getAlbumCollection(MatisseActivity activity) {
        return activity.albumCollection;
    }

    public static MediaSelector getSelector(MatisseActivity activity) {
        return activity.selector;
    }

    /** Shows that album's videos. */
    public static void showAlbum(MatisseActivity activity, MediaItem album) {
        // The combined album queries all videos. Any other album filters on its bucket id, the
        // same id albums() stored in its row.
        activity.adapter.changeCursor(album.isCombined() ? activity.query(null, null)
                : activity.query("bucket_id=?", new String[]{album.id}));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.e);
        setContentView(R.layout.activity_matisse);
        a((Toolbar) findViewById(R.id.matisse_toolbar));
        getActionBar().setDisplayShowTitleEnabled(false);
        y().c(true);
        adapter = new MediaAdapter();
        mediaList = findViewById(R.id.media_list);
        mediaList.setAdapter(adapter);
        mediaList.setOnItemClickListener(this);
        applyButton = findViewById(R.id.button_apply);
        applyButton.setOnClickListener(this);
        // Called before any selection, so Apply starts disabled with a count of 0.
        updateApply();
        // The album cursor is built synchronously here, before the selector is given it.
        Cursor albums = albums();
        selector = new MediaSelector(this, findViewById(R.id.selected_album), albums, this);
        // The first album load is posted to the main looper, so it runs after onCreate returns
        // rather than inside it.
        new Handler(Looper.getMainLooper()).post(loadTask(albums));
    }

    /** Shows the album at the selector's current position. */
    protected Runnable loadTask(Cursor albums) {
        // Subclasses override this to supply their own load task, as MatisseActivityOri does.
        return new MatisseLoadTask(this, albums);
    }

    /** The videos, newest first. */
    Cursor query(String selection, String[] selectionArgs) {
        // A null selection returns every video in external storage. Because the order is newest
        // first, the first row met for each bucket is its newest video.
        return getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                selection, selectionArgs, "date_added DESC");
    }

    /**
     * Builds the content Uri of the cursor's current row by appending its _id. For _id 42 it ends
     * in /42.
     */
    static Uri uriOf(Cursor cursor) {
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    }

    /** The album cursor: the combined album first, then one row per bucket, each with its newest video as cover. */
    private Cursor albums() {
        // Each row holds, in order, its position, an id, a display name, a cover Uri string and a
        // video count. addRow below relies on that order matching MediaItem.COLUMNS.
        List<Object[]> rows = new ArrayList<>();
        Map<String, Object[]> buckets = new HashMap<>();
        // The combined row sits at position 0 with no cover yet. Its cover becomes the first
        // video's Uri, which is the newest overall.
        Object[] all = {0, MediaItem.COMBINED_ID, getString(R.string.matisse_album_all), null, 0};
        rows.add(all);
        Cursor cursor = query(null, null);
        while (cursor != null && cursor.moveToNext()) {
            String bucket = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
            String cover = uriOf(cursor).toString();
            Object[] row = buckets.get(bucket);
            // A bucket seen for the first time gets the next position. Because videos arrive
            // newest first, the video that creates the row becomes its cover.
            if (row == null) {
                row = new Object[]{rows.size(), bucket,
                        cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")), cover, 0};
                buckets.put(bucket, row);
                rows.add(row);
            }
            if (all[3] == null) {
                all[3] = cover;
            }
            // Counts are kept per bucket and for the combined row. With 3 videos in bucket A and 2
            // in B, the rows are All 5, A 3, B 2, in first-seen order.
            row[4] = (Integer) row[4] + 1;
            all[4] = (Integer) all[4] + 1;
        }
        // The source cursor is closed once copied. The MatrixCursor holds its own rows.
        if (cursor != null) {
            cursor.close();
        }
        MatrixCursor albums = new MatrixCursor(MediaItem.COLUMNS);
        for (Object[] row : rows) {
            albums.addRow(row);
        }
        return albums;
    }

    /** A tap on a video toggles it; an album picked in the selector is shown. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This activity listens to both the video list and the album selector, and the parent
        // tells which one was tapped.
        if (parent == mediaList) {
            toggle((Cursor) adapter.getItem(position));
        } else {
            albumCollection.selectedPosition = position;
            // The load task runs at once on the selector's cursor, after the tapped position has
            // been stored.
            loadTask(selector.getCursor()).run();
        }
    }

    private void toggle(Cursor cursor) {
        Uri uri = uriOf(cursor);
        // The lookup uses Uri equality. A video that is already selected is found by its content
        // Uri and removed from all three lists at the same index.
        int index = selectedUris.indexOf(uri);
        if (index >= 0) {
            selectedUris.remove(index);
            selectedPaths.remove(index);
            selectedSizes.remove(index);
        } else if (selectedUris.size() >= spec.maxSelectable) {
            Toast.makeText(this, getString(R.string.matisse_error_over_count, spec.maxSelectable),
                    Toast.LENGTH_SHORT).show();
            return;
        } else {
            selectedUris.add(uri);
            selectedPaths.add(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
            selectedSizes.add(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
        }
        // Rows are redrawn so each check box matches selectedUris again.
        adapter.notifyDataSetChanged();
        updateApply();
        if (spec.r != null) {
            spec.r.onSelected(selectedUris, selectedPaths);
        }
    }

    private void updateApply() {
        // The label shows the count. The button is disabled when nothing is selected, so Apply
        // cannot return an empty selection.
        applyButton.setText(getString(R.string.matisse_button_apply, selectedUris.size()));
        applyButton.setEnabled(!selectedUris.isEmpty());
    }

    /** Apply: returns the selected videos' content Uris and paths. */
    @Override
    public void onClick(View v) {
        // Both lists come back in selection order and with the same length.
        setResult(RESULT_OK, new Intent()
                .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selectedUris)
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, selectedPaths));
        finish();
    }

    /** Up cancels (the result stays RESULT_CANCELED), like Back. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A row per video: thumbnail through the spec's engine, name, selected state. */
    public class MediaAdapter extends CursorAdapter {
        MediaAdapter() {
            // The adapter starts with no cursor and flag 0. showAlbum supplies cursors through
            // changeCursor, which also closes the cursor it replaces.
            super(MatisseActivity.this, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_matisse_media, parent, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            Uri uri = uriOf(cursor);
            ImageView thumbnail = view.findViewById(R.id.media_thumbnail);
            // The size passed is the thumbnail's layout width times thumbnailScale, truncated. For
            // example, 200 px at 0.85 gives 170.
            spec.p.a(context, (int) (thumbnail.getLayoutParams().width * spec.thumbnailScale),
                    context.getDrawable(R.drawable.matisse_placeholder), thumbnail, uri);
            ((TextView) view.findViewById(R.id.media_name))
                    .setText(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            ((CheckBox) view.findViewById(R.id.media_check)).setChecked(selectedUris.contains(uri));
        }
    }
}

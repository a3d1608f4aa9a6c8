package app.matisse.core.internal.view.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import app.matisse.core.internal.model.MediaItem;

/**
 * The album chooser: the anchor shows the current album, a tap on it drops down the albums of the
 * cursor ("name (count)"), and a picked album is passed on to the listener.
 */
public class MediaSelector extends CursorAdapter implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final ListPopupWindow dropdown;
    public final TextView anchor;
    public final AdapterView.OnItemClickListener listener;

    public MediaSelector(Context context, TextView anchor, Cursor albums, AdapterView.OnItemClickListener listener) {
        super(context, albums, 0);
        this.anchor = anchor;
        this.listener = listener;
        dropdown = new ListPopupWindow(context);
        dropdown.setAnchorView(anchor);
        dropdown.setAdapter(this);
        dropdown.setModal(true);
        dropdown.setOnItemClickListener(this);
        anchor.setOnClickListener(this);
    }

    /** Shows the name of the album at that position. */
    public void updateSelection(Context context, int position) {
        getCursor().moveToPosition(position);
        anchor.setText(MediaItem.fromCursor(getCursor()).displayName);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        MediaItem album = MediaItem.fromCursor(cursor);
        ((TextView) view).setText(album.displayName + " (" + album.count + ")");
    }

    @Override
    public void onClick(View v) {
        dropdown.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dropdown.dismiss();
        listener.onItemClick(parent, view, position, id);
    }
}

package engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;

/**
 * The picker's image engine: a frame of the video, scaled to resize px square, or the placeholder
 * when the video gives none.
 */
public class PickerImageEngine implements c.j.a.a.a_2 {
    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // not readable as a video: the placeholder is shown
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        if (frame == null) {
            imageView.setImageDrawable(placeholder);
        } else {
            imageView.setImageBitmap(Bitmap.createScaledBitmap(frame, resize, resize, true));
        }
    }
}

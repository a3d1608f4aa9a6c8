/*
 * Stand-in for Matisse's ImageEngine interface under its obfuscated name.
 */
package c.j.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface a_2 {
    /** loadThumbnail: shows the video's thumbnail, resize px square, or the placeholder. */
    void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}

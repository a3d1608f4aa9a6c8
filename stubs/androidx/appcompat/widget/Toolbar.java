/*
 * Stand-in for AppCompat's Toolbar: the framework's android.widget.Toolbar, which
 * b.a.a.m.a(Toolbar) sets as the window's action bar.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

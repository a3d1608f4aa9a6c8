/*
 * Stand-in for Matisse's SelectionCreator under its obfuscated name. Its spec b is the one
 * selection spec (GlobalConfig.ConfigHolder.INSTANCE), reset on construction; a(requestCode)
 * starts the picker screen for result.
 */
package c.j.a;

import android.app.Activity;
import android.content.Intent;

import app.matisse.core.internal.model.GlobalConfig;

import c.j.a.c.a.h_2;

import com.zhihu.matisse.ui.MatisseActivity;
import com.zhihu.matisse.ui.MatisseActivityOri;

import java.util.Set;

public class l {
    public final a_2 a;
    public final h_2 b;

    /** The types and mediaTypeExclusive are not kept: the picker lists every video and the app checks the type. */
    public l(a_2 matisse, Set<b_2> mimeTypes, boolean mediaTypeExclusive) {
        a = matisse;
        b = GlobalConfig.ConfigHolder.INSTANCE;
        b.reset();
    }

    /** maxSelectable */
    public l b(int maxSelectable) {
        b.maxSelectable = maxSelectable;
        return this;
    }

    /** thumbnailScale */
    public l a(float thumbnailScale) {
        b.thumbnailScale = thumbnailScale;
        return this;
    }

    /** forResult: the screen with the "Original" box when the spec enables it. */
    public void a(int requestCode) {
        Activity activity = a.activity;
        activity.startActivityForResult(
                new Intent(activity, b.s ? MatisseActivityOri.class : MatisseActivity.class), requestCode);
    }
}

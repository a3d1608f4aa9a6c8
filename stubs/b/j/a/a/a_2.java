/*
 * Stand-in for data binding's base adapters mapper (the library's own DataBinderMapperImpl) under
 * its obfuscated name: the library has no layouts, so it binds none.
 */
package b.j.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.j.b_2;
import b.j.d_2;

import java.util.Collections;
import java.util.List;

public class a_2 extends b_2 {
    @Override
    public ViewDataBinding a(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public List<b_2> a() {
        return Collections.emptyList();
    }
}

/*
 * Stand-in for data binding's DataBinderMapper under its obfuscated name: a(component, view,
 * layoutId) makes the binding of an inflated layout, a() lists the mappers it depends on.
 */
package b.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract List<b_2> a();
}

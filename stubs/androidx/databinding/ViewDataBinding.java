/*
 * Stand-in for data binding's ViewDataBinding under its obfuscated member names: a(component,
 * root, count, viewsWithIds) maps the layout's views into the bindings array, b(View) tags the root
 * with its binding, d() asks for a rebind, a() executes the bindings, c() tells whether some are
 * pending.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import b.j.d_2;

public abstract class ViewDataBinding {
    public final View root;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** mapBindings: slot 0 is the root, each view whose id is in viewsWithIds goes to its slot. */
    public static Object[] a(d_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** setRootTag */
    public void b(View view) {
        view.setTag(this);
    }

    /** requestRebind: runs the bindings at once. */
    public void d() {
        if (c()) {
            a();
        }
    }

    public abstract void a();

    public abstract boolean c();
}

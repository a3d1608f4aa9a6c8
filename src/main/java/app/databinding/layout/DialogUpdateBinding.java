/*
 * Binds the update dialog layout. The constructor takes element 0 of the array from
 * ViewDataBinding.a as a LinearLayout and element 1 as a CheckBox, hands both to the base, clears
 * the root's tag, and marks the binding dirty. dirtyFlags is guarded by synchronizing on this:
 * markAllDirty sets it to 1, a() clears it to 0, and c() reports whether it is nonzero.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.j.d_2;

import com.ns.status.videosplitter.R;

public class DialogUpdateBinding extends DialogUpdateBindingBase  {

  /**
   * Puts view id skip in slot 1, which matches the CheckBox cast of bindings[1] in the
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skip, 1);
  }

  public DialogUpdateBinding(d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sViewsWithIds));
  }
  private DialogUpdateBinding(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.CheckBox) bindings[1]
        );
    this.rootLayout.setTag(null);
    b(root);
    markAllDirty();
  }

  @Override
  public void a() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    d();
  }
  /**
   * Any nonzero value, including the starting -1, makes c() return true.
   */
  public long dirtyFlags = -1;
  
}

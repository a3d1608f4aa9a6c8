package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import b.j.d_2;

import com.ns.status.videosplitter.R;

/**
 * Binding of the instructions dialog, whose root view is a RelativeLayout.
 *
 * <p>It contains following views:
 * <ul>
 *   <li>bgLogo {@link android.widget.ImageView} with the id @id/bg_logo.</li>
 *   <li>inst {@link android.widget.TextView} with the id @id/inst.</li>
 * </ul>
 *
 * @see R.layout#instructions_dialog
 */
public class InstructionsDialogBinding extends InstructionsDialogBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 must match the ImageView and TextView casts of bindings[1] and bindings[2];
    // slot 0 is the root.
    sViewsWithIds.put(R.id.bg_logo, 1);
    sViewsWithIds.put(R.id.inst, 2);
  }


  public final RelativeLayout mboundView0;

  public InstructionsDialogBinding(d_2 bindingComponent, View root) {
    // 3 slots: the root RelativeLayout, bg_logo and inst.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
  }
  private InstructionsDialogBinding(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root comes from slot 0; its layout tag is cleared once the binding exists.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * Nonzero means a pending pass; markAllDirty sets 1 and a() resets it to 0.
   */
  public long dirtyFlags = -1;
  
}

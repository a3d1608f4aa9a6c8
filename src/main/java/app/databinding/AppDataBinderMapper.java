/*
 * Picks the binding class for an inflated view. A static table turns the two layout resource ids
 * into tags 1 and 2. The overriding a(d_2, View, int) requires the view to carry the exact
 * matching "layout/..._0" tag string before it builds DialogUpdateBinding or
 * InstructionsDialogBinding around that view. The no-argument a() returns a new one-element list
 * holding a b.j.a.a.a_2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.j.b_2;
import b.j.d_2;

import com.ns.status.videosplitter.R;

import app.databinding.layout.DialogUpdateBinding;
import app.databinding.layout.InstructionsDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends b_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.dialog_update, 1);
    layoutIds.put(R.layout.instructions_dialog, 2);
  }

  @Override
  public ViewDataBinding a(d_2 component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown layout id, so such an id skips the whole block
    // and the method returns null.
    int tag = layoutIds.get(layoutId);
    if (tag > 0) {
      final Object tagObj = view.getTag();
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (tag) {
        case  1: {
          if ("layout/dialog_update_0".equals(tagObj)) {
            return new DialogUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tagObj);
        }
        case  2: {
          if ("layout/instructions_dialog_0".equals(tagObj)) {
            return new InstructionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instructions_dialog is invalid. Received: " + tagObj);
        }
      }
    }
    return null;
  }

  @Override
  public List<b_2> a() {
    ArrayList<b_2> result = new ArrayList<b_2>(1);
    result.add(new b.j.a.a.a_2());
    return result;
  }
}

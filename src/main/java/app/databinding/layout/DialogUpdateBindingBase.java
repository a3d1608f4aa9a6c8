/*
 * Abstract base for the update dialog binding. Its constructor forwards the first three arguments
 * to ViewDataBinding and stores only the root LinearLayout, in a public final field.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBindingBase extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public DialogUpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CheckBox skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

/*
 * Abstract base for the instructions dialog binding. Its constructor forwards the component, root
 * and field count to ViewDataBinding and keeps neither view argument.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InstructionsDialogBindingBase extends ViewDataBinding {
  public InstructionsDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLogo, TextView inst) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

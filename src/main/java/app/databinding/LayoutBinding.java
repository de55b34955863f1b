/*
 * Abstract binding with no view fields that only forwards the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
  public LayoutBinding(Object bindingComponent, View root, int variable) {
    super(bindingComponent, root, variable);
  }
}

/*
 * Abstract base that only forwards the binding component, root view and local field count to
 * ViewDataBinding, and adds no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBaseBinding extends ViewDataBinding {
  public SimpleViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

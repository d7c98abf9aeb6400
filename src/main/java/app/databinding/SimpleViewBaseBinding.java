package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fields. The caller picks the local field count.
 */
public abstract class SimpleViewBaseBinding extends ViewDataBinding {
  public SimpleViewBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fields. The caller chooses the local field count that is passed through.
 */
public abstract class SimpleViewBinding extends ViewDataBinding {
  public SimpleViewBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}

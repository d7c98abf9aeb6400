/*
 * Binds a layout whose only mapped view is its RelativeLayout root. The dirty flag follows the
 * same path as in the other bindings: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it. No variables or fields are
 * observed.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the header layout; only its root is bound.
 */
public final class ViewHeaderBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  public ViewHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With a single slot and no id table, only the root ends up in the array, in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so there are no field changes to track.
    super(bindingComponent, root, 0);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The only work is clearing the flag; nothing is bound.
        mDirtyFlags = 0L;
    }
  }
}

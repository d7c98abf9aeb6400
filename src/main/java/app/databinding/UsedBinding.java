/*
 * Concrete binding for a layout with no variables. It resolves a progress bar, a linear layout and
 * a recycler list by id through mapBindings, then hands them to the parent fields. Its rebind
 * cycle sets the dirty flag on invalidation and clears it on execution, and every access holds the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class UsedBinding extends AbstractUsedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the three ids fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.view_empty, 2);
    sViewsWithIds.put(R.id.recycler_view_used, 3);
  }

  /**
   * Starts with all bits set, then the constructor's invalidateAll replaces that with 1.
   */
  public long mDirtyFlags = -1L;

  public UsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the top slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from slot order: slot 3, from id recycler_view_used, is the
    // second view argument, and slot 2 is the third.
    super(bindingComponent, root, (android.widget.ProgressBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.LinearLayout) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Records this binding on the root so it can be fetched from that view.
    setRootTag(root);
    // The first invalidation requests a rebind, which later clears the flag to 0.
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
        // Any nonzero flag means a rebind has not yet run.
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
    // No observed fields exist, so every change notice returns false and nothing is rebound.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // A rebind has nothing to apply to views, so it only clears the flag under the lock.
        mDirtyFlags = 0L;
    }
  }
}

/*
 * Concrete binding for a layout with no variables. mapBindings locates three views by id, and they
 * are passed in slot order to the parent's fields. After that, invalidation and rebinding only
 * move a single dirty flag from all ones to 1 to 0, always under the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class ThemeItemBinding extends AbstractThemeItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 3 and slot 0 is the root, so in this layout no view besides the root
    // is found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_background, 1);
    sViewsWithIds.put(R.id.imv_selected, 2);
    sViewsWithIds.put(R.id.imv_type_view, 3);
  }

  /**
   * All ones until the constructor's invalidateAll makes it 1.
   */
  public long mDirtyFlags = -1L;

  public ThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the slot order matches the parent's parameter order: slot 1, from id imv_background,
    // becomes the shaped background image.
    super(bindingComponent, root, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view for later retrieval.
    setRootTag(root);
    // The first invalidation schedules a rebind, and that rebind clears the flag.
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
        // A nonzero value, whether 1 or all ones, means a rebind is outstanding.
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
        // No expressions exist, so the rebind only resets the flag.
        mDirtyFlags = 0L;
    }
  }
}

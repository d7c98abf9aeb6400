/*
 * Binds the avatar tile layout. The constructor maps the inflated tree into four slots using
 * sViewsWithIds, keeps slots 1 to 3 as the three ImageView fields and treats slot 0 as the
 * RelativeLayout root. mDirtyFlags is guarded by the object's lock: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it without binding
 * anything else.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binding for an avatar tile: the image, the selection overlay and the remove button.
 */
public final class ItemsAvatarBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must match the casts in the private constructor. If a slot held a view of
    // another type, the cast there would throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_0, 1);
    sViewsWithIds.put(R.id.imv_selected, 2);
    sViewsWithIds.put(R.id.remove, 3);
  }

  @NonNull
  public final ImageView img0;
  @NonNull
  public final ImageView imvSelected;
  @NonNull
  public final ImageView remove;

  /**
   * Starts as pending; the constructor's invalidateAll replaces the value with 1 anyway.
   */
  public long mDirtyFlags = -1L;

  public ItemsAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemsAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    this.img0 = (ImageView) bindings[1];
    this.imvSelected = (ImageView) bindings[2];
    this.remove = (ImageView) bindings[3];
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
    // Accepts any id without storing anything, since the layout declares no variables.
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
        mDirtyFlags = 0L;
    }
  }
}

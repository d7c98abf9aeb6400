/*
 * Concrete binding for a layout with no variables. It finds the layout's views once through
 * mapBindings and passes them to the parent's public fields, then runs an empty rebind cycle.
 * Dirty state is one long guarded by the binding's own monitor: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class AvatarBinding extends AbstractAvatarBinding {
  /**
   * Slot 0 is the root, and slot 1 is absent because mapBindings finds that view by its binding
   * tag. Every other slot is looked up by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.img_done, 5);
    sViewsWithIds.put(R.id.title_avatar, 6);
    sViewsWithIds.put(R.id.tvEdit, 7);
    sViewsWithIds.put(R.id.view_avatar, 8);
    sViewsWithIds.put(R.id.imgPickAvatar, 9);
    sViewsWithIds.put(R.id.recycler_avatar_mine, 10);
    sViewsWithIds.put(R.id.tv_our_avatar, 11);
    sViewsWithIds.put(R.id.recycler_avatar_our, 12);
    sViewsWithIds.put(R.id.linear, 13);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 1. A scheduled
   * executeBindings then drops it to 0.
   */
  public long mDirtyFlags = -1L;

  public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 is the highest slot in the table, 13, plus one, so every slot has room.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, the view with id
    // imgPickAvatar lands in slot 9 and is cast to ImageView as the fourth view argument.
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.ImageView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags that mapBindings read on the title frame and the root.
    this.layoutTitle.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Marks the new binding dirty and schedules its first rebind.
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
        // Nothing is written to views, so the only work is resetting the flag under the lock.
        mDirtyFlags = 0L;
    }
  }
}

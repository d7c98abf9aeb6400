/*
 * Concrete binding for a layout with no variables. The one-argument-view constructor resolves the
 * views through mapBindings, the private constructor casts them into the parent's fields, and the
 * rest of the class runs a rebind cycle that only flips a dirty flag. That flag is read and
 * written only while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class BackgroundBinding extends AbstractBackgroundBinding {
  /**
   * Maps view ids to slots 2 through 15. Slot 0 is the root, and slot 1 is taken from the title
   * frame's binding tag rather than from an id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.img_done, 5);
    sViewsWithIds.put(R.id.view_user_im, 6);
    sViewsWithIds.put(R.id.tvEdit, 7);
    sViewsWithIds.put(R.id.list_img, 8);
    sViewsWithIds.put(R.id.imgChooseBackground, 9);
    sViewsWithIds.put(R.id.img_preview, 10);
    sViewsWithIds.put(R.id.recycler_background_user, 11);
    sViewsWithIds.put(R.id.tv_our_avatar, 12);
    sViewsWithIds.put(R.id.progress_bar, 13);
    sViewsWithIds.put(R.id.recycler_background_api, 14);
    sViewsWithIds.put(R.id.linear, 15);
  }

  /**
   * Begins with all bits set. The constructor's invalidateAll lowers it to 1, and executeBindings
   * later sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public BackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the top slot, 15, plus one, so the array covers every slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private BackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent's parameter order: slot 3, found by id imgBack, is the second
    // view argument. The root in slot 0 and several looked-up slots are not passed on.
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.cardview.widget.CardView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.ProgressBar) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[7]
        );
    // Clears the binding markers that mapBindings read from the title frame and the root, which
    // frees those view tags.
    this.layoutTitle.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be found from the root afterward.
    setRootTag(root);
    // The first invalidation marks the binding dirty and schedules a rebind.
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
    // The switch is empty because there are no observed fields. Returning false tells the base
    // class that no rebind is needed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // A rebind has no view updates to apply, so it only clears the dirty flag.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}

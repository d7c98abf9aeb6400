/*
 * Concrete binding for a layout with no variables. The public constructor collects views through
 * mapBindings into a 20-slot array, and the private one casts them into the parent's fields. The
 * rebind methods then just set, test and clear a single dirty flag under the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class HomeBinding extends AbstractHomeBinding {
  /**
   * Ids fill slots 2 to 19. Slot 1 is missing because mapBindings takes that view from its binding
   * tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_head, 2);
    sViewsWithIds.put(R.id.imv_setting, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.imv_premium, 5);
    sViewsWithIds.put(R.id.view_pager2, 6);
    sViewsWithIds.put(R.id.view_bottom_navigation, 7);
    sViewsWithIds.put(R.id.l_screen_theme, 8);
    sViewsWithIds.put(R.id.imv_call, 9);
    sViewsWithIds.put(R.id.tv_screen_theme, 10);
    sViewsWithIds.put(R.id.l_diy, 11);
    sViewsWithIds.put(R.id.img_diy, 12);
    sViewsWithIds.put(R.id.tv_diy, 13);
    sViewsWithIds.put(R.id.l_edge, 14);
    sViewsWithIds.put(R.id.imv_edge, 15);
    sViewsWithIds.put(R.id.tv_edge, 16);
    sViewsWithIds.put(R.id.l_used, 17);
    sViewsWithIds.put(R.id.imv_used, 18);
    sViewsWithIds.put(R.id.tv_setting, 19);
  }

  /**
   * Every bit is set until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 20 is the highest slot, 19, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views grouped by type, with one frame, then images, relative layouts,
    // text views and the pager. That puts slots out of order: slot 12, from id img_diy, is the
    // second argument, ahead of slot 9.
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[18], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // Clears the binding tag on bannerContainer and on the root view after the lookup has used
    // them.
    this.bannerContainer.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Records this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and asks for its first rebind.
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
        // Any nonzero flag means a rebind is still outstanding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing the value.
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
        // There are no bound expressions, so executing bindings only resets the flag to 0.
        mDirtyFlags = 0L;
    }
  }
}

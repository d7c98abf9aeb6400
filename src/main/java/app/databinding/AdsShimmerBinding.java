/*
 * Concrete shimmer binding with no variables or expressions, so its whole rebind cycle is setting
 * and clearing a dirty flag. The shimmer view comes in already resolved through the constructor,
 * and no view lookup happens here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

public final class AdsShimmerBinding extends AbstractAdsShimmerBinding {
  /**
   * Maps layout view ids to binding slot numbers and is filled once when the class loads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_call_to_action, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
  }

  /**
   * Starts at zero, and the constructor never invalidates, so hasPendingBindings returns false
   * until invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags;

  public AdsShimmerBinding(Object bindingComponent, View root, ShimmerFrameLayout adUnitContent) {
    super(bindingComponent, root, adUnitContent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The write happens under the same lock that hasPendingBindings and executeBindings use,
        // so a reader sees either 1 or 0 and never a torn long.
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
    // Stores nothing and reports true for any id and value, null included.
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
        // There are no expressions to apply to views, so a rebind only marks the binding clean.
        mDirtyFlags = 0L;
    }
  }
}

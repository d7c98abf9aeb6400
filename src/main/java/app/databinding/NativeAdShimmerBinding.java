/*
 * Concrete shimmer binding with no variables or bound expressions. It receives its shimmer view
 * already resolved instead of looking views up, and its rebind cycle consists only of setting,
 * testing and clearing a dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

public final class NativeAdShimmerBinding extends AbstractNativeAdShimmerBinding {
  /**
   * Static table from view ids to slot numbers 1 to 6, built when the class is loaded.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_app_icon, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_body, 4);
    sViewsWithIds.put(R.id.ad_advertiser, 5);
    sViewsWithIds.put(R.id.ad_call_to_action, 6);
  }

  /**
   * Default zero, and the constructor does not invalidate, so no rebind is pending until
   * invalidateAll runs.
   */
  public long mDirtyFlags;

  /**
   * Takes the shimmer view directly and skips mapBindings, the root tag and the initial
   * invalidation.
   */
  public NativeAdShimmerBinding(Object bindingComponent, View root, ShimmerFrameLayout adShimmer) {
    super(bindingComponent, root, adShimmer);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets the flag to 1, and the next executeBindings resets it to 0.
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
    // Nothing is stored; true is returned for every id and value, null included.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so there is no case to handle and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No views need updating, so the rebind just marks the binding clean.
        mDirtyFlags = 0L;
    }
  }
}

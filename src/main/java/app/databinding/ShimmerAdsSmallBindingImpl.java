/*
 * Binds a ShimmerFrameLayout placeholder supplied through ShimmerBinding's constructor, and no
 * view walk happens here. mDirtyFlags is the only state and is guarded by the instance lock. It is
 * 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

public final class ShimmerAdsSmallBindingImpl extends ShimmerBinding {
    /**
     * Holds the same seven ids as the other shimmer bindings, but ad_call_to_action takes slot 2.
     * The rest shift down one, ending with ad_media at 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 on construction, because the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * requestRebind() is called after the lock is released.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShimmerAdsSmallBindingImpl(Object dataBindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(dataBindingComponent, view, shimmerFrameLayout);
    }

    static {
        viewIdMap.put(R.id.ad_unit_content, 1);
        viewIdMap.put(R.id.ad_call_to_action, 2);
        viewIdMap.put(R.id.ad_app_icon, 3);
        viewIdMap.put(R.id.ad_headline, 4);
        viewIdMap.put(R.id.ad_advertiser, 5);
        viewIdMap.put(R.id.ad_body, 6);
        viewIdMap.put(R.id.ad_media, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Holds the ShimmerFrameLayout passed in through ShimmerFrameBinding and tracks rebind state in
 * mDirtyFlags alone. The constructor neither maps views nor calls invalidateAll. The flags
 * therefore start at 0, and hasPendingBindings is false until invalidateAll is first called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

/**
 * Placeholder binding with no variables; the methods here only write 0 or 1 to mDirtyFlags, and
 * hasPendingBindings() is true after invalidateAll().
 */
public final class ShimmerAdsLargeBindingImpl extends ShimmerFrameBinding {
    /**
     * Slots 1 to 7 for seven view ids, filled once in the static block. The order is the same as
     * in ShimmerAdsBindingImpl's map.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // This lock is shared with hasPendingBindings and invalidateAll, so reads and writes of
        // the flags do not interleave.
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
     * requestRebind() is called after leaving the synchronized block.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShimmerAdsLargeBindingImpl(Object dataBindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(dataBindingComponent, view, shimmerFrameLayout);
    }

    static {
        viewIdMap.put(R.id.ad_unit_content, 1);
        viewIdMap.put(R.id.ad_app_icon, 2);
        viewIdMap.put(R.id.ad_headline, 3);
        viewIdMap.put(R.id.ad_advertiser, 4);
        viewIdMap.put(R.id.ad_body, 5);
        viewIdMap.put(R.id.ad_media, 6);
        viewIdMap.put(R.id.ad_call_to_action, 7);
    }

    /**
     * Returns true for any id, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch is empty, so every field change returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

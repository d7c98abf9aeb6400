/*
 * Binds a layout made of a FrameLayout ad container and a ShimmerFrameLayout, both passed in
 * ready-made and kept by ShimmerAdBaseBinding. No variables are bound. invalidateAll() sets
 * dirtyFlags to 1 and requests a rebind, hasPendingBindings() reports whether it is nonzero, and
 * executeBindings() returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

public final class ShimmerAdBinding extends ShimmerAdBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not invalidate, so no rebind is pending until
     * invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        // Each of the nine ids gets its own slot, numbered 1 to 9 with no gaps.
        VIEW_ID_MAP.put(R.id.shimmer_ads, 1);
        VIEW_ID_MAP.put(R.id.ad_unit_content, 2);
        VIEW_ID_MAP.put(R.id.view_title, 3);
        VIEW_ID_MAP.put(R.id.ad_call_to_action, 4);
        VIEW_ID_MAP.put(R.id.ad_app_icon, 5);
        VIEW_ID_MAP.put(R.id.ad_headline, 6);
        VIEW_ID_MAP.put(R.id.ad_advertiser, 7);
        VIEW_ID_MAP.put(R.id.ad_body, 8);
        VIEW_ID_MAP.put(R.id.ad_media, 9);
    }

    public ShimmerAdBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
            ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root,
                adContainer,
                shimmerContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings() takes, since a plain long write is not atomic in
            // Java.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so no field change marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
}

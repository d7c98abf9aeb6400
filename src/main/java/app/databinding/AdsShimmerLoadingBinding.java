/*
 * Backs the shimmering ad placeholder: the superclass receives the ShimmerFrameLayout, and viewIds
 * records seven ad view ids in slots 1 to 7. The binding has no variables, so its only state is
 * dirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

public final class AdsShimmerLoadingBinding extends ShimmerAdBindingBase {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ad_unit_content, 1);
        viewIds.put(R.id.ad_app_icon, 2);
        viewIds.put(R.id.ad_headline, 3);
        viewIds.put(R.id.ad_advertiser, 4);
        viewIds.put(R.id.ad_body, 5);
        viewIds.put(R.id.ad_media, 6);
        viewIds.put(R.id.ad_call_to_action, 7);
    }

    /**
     * Receives the shimmer layout directly. With no invalidateAll here, dirtyFlags stays 0 until a
     * rebind is requested.
     */
    public AdsShimmerLoadingBinding(Object bindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, view, shimmerFrameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A Java long is not written atomically without volatile or a lock. The monitor shared
            // by all three methods keeps dirtyFlags whole and visible across threads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind doesn't hold this binding's
        // monitor.
        requestRebind();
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
}

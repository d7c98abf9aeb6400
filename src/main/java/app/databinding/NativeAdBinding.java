package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

/**
 * Tracks one dirty flag. invalidateAll() sets it to 1, hasPendingBindings() reports whether it is nonzero, and executeBindings() clears it.
 */
public final class NativeAdBinding extends ShimmerAdBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps each view id to a slot from 1 to 9. ShimmerAdBinding uses the identical table, so a
        // change to the ad layout must update both.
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

    public NativeAdBinding(Object bindingComponent, View bindingRoot,
            FrameLayout adContainer,
            ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, bindingRoot,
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
            // Set under the same lock hasPendingBindings() reads. A plain long write is not atomic in Java, so the
            // lock keeps hasPendingBindings() from seeing a torn value. requestRebind() runs after the lock is released.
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
        switch (localFieldId) {
        }
        return false;
    }
}

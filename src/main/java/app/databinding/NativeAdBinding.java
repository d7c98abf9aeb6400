package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belvarex.themes.dialercolor3.R;

/**
 * Tracks one dirty flag. e() sets it to 1, d() reports whether it is nonzero, and a() clears it.
 */
public final class NativeAdBinding extends NativeAdBaseBinding {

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
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Set under the same lock d() reads. A plain long write is not atomic in Java, so the
            // lock keeps d() from seeing a torn value. h() runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.h();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binds the accept and decline icons. There is no include.
 */
public final class CallActionBinding extends TwoImageViewBinding {

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h();
    }

    public CallActionBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two icons.
        Object[] views = ViewDataBinding.g(bindingComponent, root, 3, null, sViewsWithIds);
        // Accept is read from slot 2 and decline from slot 1, matching the put calls below.
        super(bindingComponent, root, (com.google.android.material.imageview.ShapeableImageView) views[2], (com.google.android.material.imageview.ShapeableImageView) views[1]);
        ((LinearLayout) views[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Last step. It replaces the -1L initial value with 1L.
        e();
    }
    
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Swapping these indices would swap which icon each field holds.
        sViewsWithIds.put(R.id.imv_icon_decline, 1);
        sViewsWithIds.put(R.id.imv_icon_accept, 2);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.themes.dialercolor3.R;

/**
 * Binds the success screen. Slot 2 holds the included ads_shimmer_loading binding, the same layout
 * LoadingDialogBinding includes.
 */
public final class SuccessBinding extends SuccessBaseBinding {

    @Nullable
    public static final ViewDataBinding.c_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Called only after the lock is released.
        this.includedLoading.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. A pending include makes this binding report pending too.
        if (this.includedLoading.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // 2L, as in the other bindings that have an include.
            this.mDirtyFlags = 2L;
        }
        this.includedLoading.e();
        h();
    }

    @Override
    public final void i(@Nullable androidx.lifecycle.y_2 lifecycleOwner) {
        super.i(lifecycleOwner);
        this.includedLoading.i(lifecycleOwner);
    }

    public SuccessBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        Object[] views = ViewDataBinding.g(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot order differs from parameter order: close is slot 4, the lottie view is slot 3 and
        // the state text is slot 5.
        super(bindingComponent, root, (FrameLayout) views[1], (ImageView) views[4],
                (LottieAnimationView) views[3], (ShimmerAdBindingBase) views[2], (TextView) views[5]);
        this.frameRoot.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);

        ViewDataBinding originalIncluded1 = this.includedLoading;
        if (originalIncluded1 != null) {
            originalIncluded1.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the include is assigned, so e() can forward to it.
        e();
    }
    
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_loading";
        // 6 slots: index 0, the frame at 1, the include at 2, and mapped ids at 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.c_2(
                6);
        sIncludes.a(
                new int[] {2}, new int[] {R.layout.ads_shimmer_loading}, includedLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_success, 3);
        sViewsWithIds.put(R.id.imv_close, 4);
        sViewsWithIds.put(R.id.tv_state_ads, 5);
    }
}

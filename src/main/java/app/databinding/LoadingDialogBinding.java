package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binds the loading dialog. Slot 2 holds the included ads_shimmer_loading binding.
 */
public final class LoadingDialogBinding extends ButtonPairBinding {

    @Nullable
    public static final ViewDataBinding.c_2 sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs only after the lock is released.
        this.includedLoading.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the include is checked outside it.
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

    public LoadingDialogBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        Object[] views = ViewDataBinding.g(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Cancel is read from slot 4 and continue from slot 3, matching the put calls below. Super
        // takes cancel first.
        super(bindingComponent, root, (Button) views[4], (Button) views[3], (FrameLayout) views[1],
                (ShimmerAdBindingBase) views[2]);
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
        // 5 slots: index 0, the frame at 1, the include at 2, and the buttons at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.c_2(
                5);
        sIncludes.a(
                new int[] {2}, new int[] {R.layout.ads_shimmer_loading}, includedLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
}

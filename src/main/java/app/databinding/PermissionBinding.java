package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binds the permission screen. Slot 2 holds the included ads_shimmer_native_permission binding,
 * and the flag methods forward to it.
 */
public final class PermissionBinding extends PermissionBaseBinding {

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
        this.includedLayout.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Asked outside the lock. Pending work on either side makes this return true.
        if (this.includedLayout.d()) {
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
        this.includedLayout.e();
        h();
    }

    @Override
    public final void i(@Nullable androidx.lifecycle.y_2 lifecycleOwner) {
        super.i(lifecycleOwner);
        // Forwarded after super so the include shares the same owner.
        this.includedLayout.i(lifecycleOwner);
    }

    public PermissionBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // 13 slots: index 0, the include at 2, and mapped ids at 3 through 12.
        Object[] views = ViewDataBinding.g(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Several views are cast here but not passed to super. A view of another type at any of
        // these indices still fails construction with ClassCastException.
        final com.airbnb.lottie.LottieAnimationView baseInBindingblayoutanimLoading = (com.airbnb.lottie.LottieAnimationView) views[10];
        final android.widget.Button baseInBindingblayoutbtnContinue = (android.widget.Button) views[11];
        final android.widget.FrameLayout baseInBindingblayoutframeRoot = (android.widget.FrameLayout) views[1];
        // frameContent comes from fr_allow at slot 7.
        final android.widget.FrameLayout baseInBindingblayoutframeContent = (android.widget.FrameLayout) views[7];
        final android.widget.ImageView baseInBindingblayoutivPermission = (android.widget.ImageView) views[5];
        final ShimmerBinding baseInBindingblayoutincludedLayout = (ShimmerBinding) views[2];
        final android.widget.RelativeLayout baseInBindingblayoutrelayAds = (android.widget.RelativeLayout) views[12];
        final androidx.appcompat.widget.SwitchCompat baseInBindingblayoutswPermission = (androidx.appcompat.widget.SwitchCompat) views[9];
        final android.widget.LinearLayout baseInBindingblayouttrCheck = (android.widget.LinearLayout) views[8];
        final android.widget.TextView baseInBindingblayouttvDes = (android.widget.TextView) views[6];
        // tvGo is slot 4, matching tv_go in the static block.
        final android.widget.TextView baseInBindingblayouttvGo = (android.widget.TextView) views[4];
        final android.widget.TextView baseInBindingblayouttvPermission = (android.widget.TextView) views[3];
        super(bindingComponent, root, baseInBindingblayoutframeRoot, baseInBindingblayoutframeContent,
                baseInBindingblayoutincludedLayout, baseInBindingblayoutrelayAds, baseInBindingblayouttvGo);
        this.frameRoot.setTag((Object) null);

        ViewDataBinding originalIncluded1 = this.includedLayout;
        if (originalIncluded1 != null) {
            // Points the include's j at this binding. Skipped when slot 2 is null.
            originalIncluded1.j = this;
        }
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the include is assigned, so e() can forward to it.
        e();
    }
    
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_native_permission";
        // Capacity 13 must match the slot count passed in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.c_2(
                13);
        // Index, layout id and name are parallel arrays, so all three must stay at position 0.
        sIncludes.a(
                new int[] {2}, new int[] {R.layout.ads_shimmer_native_permission}, includedLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.tv_go, 4);
        sViewsWithIds.put(R.id.ivPermission, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.fr_allow, 7);
        sViewsWithIds.put(R.id.tr_check, 8);
        sViewsWithIds.put(R.id.swPermission, 9);
        sViewsWithIds.put(R.id.animLoading, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
        sViewsWithIds.put(R.id.relay_ads, 12);
    }
}

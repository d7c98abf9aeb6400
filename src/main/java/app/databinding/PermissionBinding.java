/*
 * Binding for a layout with a ConstraintLayout root whose root frame holds an included
 * ads_shimmer_native_permission layout. Of thirteen mapped slots, five objects go to
 * PermissionBaseBinding, and seven more views are cast into locals. The include is linked as a
 * child binding, and invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class PermissionBinding extends PermissionBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's bindings right after this flag is cleared, outside the lock.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Marks the include dirty before this binding schedules its rebind.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the include, after the parent's own update.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public PermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 frameRoot, 2 the include, and 3 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed out of order to match the base class. R.id.fr_allow in slot 7 becomes
        // frameContent, R.id.relay_ads in slot 12 becomes relayAds, and R.id.tv_go in slot 4
        // becomes tvGo.
        super(bindingComponent, root, (android.widget.FrameLayout) views[1],
                (android.widget.FrameLayout) views[7],
                (ShimmerBinding) views[2], (android.widget.RelativeLayout) views[12],
                (android.widget.TextView) views[4]);
        // These locals are cast and then dropped. A view of another type at any of these slots
        // still throws ClassCastException here.
        final com.airbnb.lottie.LottieAnimationView animLoading = (com.airbnb.lottie.LottieAnimationView) views[10];
        final android.widget.Button btnContinue = (android.widget.Button) views[11];
        final android.widget.ImageView ivPermission = (android.widget.ImageView) views[5];
        final androidx.appcompat.widget.SwitchCompat swPermission = (androidx.appcompat.widget.SwitchCompat) views[9];
        final android.widget.LinearLayout trCheck = (android.widget.LinearLayout) views[8];
        final android.widget.TextView tvDes = (android.widget.TextView) views[6];
        final android.widget.TextView tvPermission = (android.widget.TextView) views[3];
        // frameRoot carries a mapping tag as the include's parent, so it is cleared like the root.
        this.frameRoot.setTag(null);

        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            // Makes this binding the container of the include. Skipped when slot 2 is null.
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the include is assigned, so invalidateAll() can forward to it.
        invalidateAll();
    }
    
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_native_permission";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                13);
        // View 1 holds one include, whose binding fills slot 2 from ads_shimmer_native_permission.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.ads_shimmer_native_permission});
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
        // The highest slot here is 12, one below the array size of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.relay_ads, 12);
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

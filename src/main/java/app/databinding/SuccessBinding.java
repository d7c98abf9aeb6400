/*
 * Concrete binding with a LinearLayout root, a frame holding an included ads_shimmer_loading
 * layout, a Lottie animation, a close icon and a status label. The include is linked as a child
 * binding. Invalidation, pending checks, execution and the lifecycle owner all reach it through
 * this class.
 */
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

public final class SuccessBinding extends SuccessBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Executes the include after the lock is released, so the include's work does not run
        // under this object's monitor.
        executeBindingsOn(this.includedLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Included work that is still pending makes this binding report pending.
        if (this.includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Because the include is marked before requestRebind(), the scheduled pass finds both
        // bindings dirty.
        this.includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    public SuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 frameRoot, 2 the include, 3 lottie_success, 4 imv_close, 5
        // tv_state_ads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows the superclass signature, so imvClose from slot 4 comes before
        // lottieSuccess from slot 3.
        super(bindingComponent, root, (FrameLayout) views[1], (ImageView) views[4],
                (LottieAnimationView) views[3], (ShimmerAdBindingBase) views[2], (TextView) views[5]);
        // frameRoot is tagged for mapping as the include's parent, so its tag is cleared along
        // with the root's.
        this.frameRoot.setTag(null);
        ((LinearLayout) views[0]).setTag(null);

        ViewDataBinding includedBinding = this.includedLoading;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the include is assigned, so invalidateAll() can forward to it.
        invalidateAll();
    }
    
    /**
     * The initializer's -1 is replaced by 2 in the constructor's final invalidateAll().
     */
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_loading";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                6);
        // Declares one include in view 1, with its binding at slot 2 from ads_shimmer_loading.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.ads_shimmer_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_success, 3);
        sViewsWithIds.put(R.id.imv_close, 4);
        sViewsWithIds.put(R.id.tv_state_ads, 5);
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

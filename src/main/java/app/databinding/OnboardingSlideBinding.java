/*
 * Binding for a layout with a ConstraintLayout root, a container holding an included
 * ads_shimmer_native_large layout, a ViewPager2, a Lottie animation, two text views and four image
 * views. Twelve mapped objects go to AbstractTutorialBinding. The include is a child binding, so
 * invalidation, pending checks, execution and the lifecycle owner all pass through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.belvarex.themes.dialercolor3.R;

public final class OnboardingSlideBinding extends AbstractTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        // Cleared under this object's lock. The include is executed only after the lock is
        // released.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.shimmerContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while the include still has work, even when its own flag is
        // 0.
        if (this.shimmerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The include is marked before requestRebind() runs.
        this.shimmerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its rebinds follow the same lifecycle as this
        // binding.
        this.shimmerContainer.setLifecycleOwner(lifecycleOwner);
    }

    public OnboardingSlideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 root, 1 the container holding the include, 2 the include, and 3 to 11
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OnboardingSlideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Casts run in argument order; for example, slot 11 (R.id.tv_skip) is cast to TextView
        // right after slot 6 (R.id.tv_get_start). Any type mismatch throws ClassCastException
        // before the superclass runs.
        super(bindingComponent, root, (FrameLayout) views[1], (RelativeLayout) views[4],
                (LottieAnimationView) views[5], (ShimmerBaseBinding) views[2], (TextView) views[6],
                (TextView) views[11], (AppCompatImageView) views[7], (AppCompatImageView) views[8],
                (AppCompatImageView) views[9], (AppCompatImageView) views[10], (ViewPager2) views[3]);
        // The plain tags on containerLayout and the root are cleared after mapping, which leaves
        // the keyed R.id.dataBinding tag as the lookup for this binding.
        this.containerLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        ViewDataBinding includedBinding = this.shimmerContainer;
        if (includedBinding != null) {
            // Makes this binding the container of the include. Skipped when slot 2 is null.
            setContainedBinding(includedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after setContainedBinding, so the include is already linked to this binding when
        // both are marked dirty.
        invalidateAll();
    }
    
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_native_large";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                12);
        // One include inside view 1, bound into slot 2 from ads_shimmer_native_large.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.ads_shimmer_native_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 3);
        sViewsWithIds.put(R.id.ll_circle, 4);
        sViewsWithIds.put(R.id.lottie_swipe_to_next, 5);
        sViewsWithIds.put(R.id.tv_get_start, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.view_2, 8);
        sViewsWithIds.put(R.id.view_3, 9);
        sViewsWithIds.put(R.id.view_4, 10);
        sViewsWithIds.put(R.id.tv_skip, 11);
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

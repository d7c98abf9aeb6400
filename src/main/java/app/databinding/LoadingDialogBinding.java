/*
 * Concrete ButtonPairBinding with a LinearLayout root, a frame containing an included
 * ads_shimmer_loading layout, and continue and cancel buttons. The include is a child binding, so
 * each lifecycle step here forwards to it. Invalidation marks both bindings, pending checks ask
 * both, execution runs both, and the lifecycle owner is shared.
 */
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

public final class LoadingDialogBinding extends ButtonPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's bindings directly, after this object's flag is cleared and outside
        // the lock.
        executeBindingsOn(this.includedLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // An include with pending work keeps this binding reported as pending, even when its own
        // flag is 0.
        if (this.includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 2 acts the same as 1 within this class.
            this.mDirtyFlags = 2L;
        }
        this.includedLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    public LoadingDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 the frame holding the include, 2 the included binding, 3 continue,
        // 4 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 4 is passed first because the superclass takes btnCancel before btnContinue.
        super(bindingComponent, root, (Button) views[4], (Button) views[3], (FrameLayout) views[1],
                (ShimmerAdBindingBase) views[2]);
        // The frame in slot 1 is tagged for mapping as the include's parent, so its tag is cleared
        // like the root's.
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
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_loading";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                5);
        // Declares that view 1 contains one include, whose binding goes to slot 2 and is inflated
        // from ads_shimmer_loading.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.ads_shimmer_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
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

/*
 * Binds a layout that includes a shimmer sub-layout as a child binding. The constructor maps five
 * slots, registers the included AbstractAdsShimmerBinding as a contained binding and tags the
 * root. Each state method also works on that child. executeBindings runs the child's bindings, and
 * hasPendingBindings falls back to the child's answer. invalidateAll also invalidates the child,
 * and setLifecycleOwner passes the owner down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.themes.dialercolor3.R;

public final class AdsListBindingImpl extends SwitchListBaseBinding {

    /**
     * Passed to mapBindings so that slot 2 receives a binding for the included layout rather than
     * a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public AdsListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root at 0, container at 1 found by tag, the included binding at 2,
        // sw_edge at 3 and recycler_view at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, viewIdMap));
    }

    private AdsListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (FrameLayout) views[1], (RecyclerView) views[4], (AbstractAdsShimmerBinding) views[2], (SwitchCompat) views[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        // link the included binding back to this one
        AbstractAdsShimmerBinding abstractAdsShimmerBinding = this.switchRow;
        if (abstractAdsShimmerBinding != null) {
            // Makes this binding the container of the included row, so a rebind the row requests
            // is routed through this binding.
            setContainedBinding(abstractAdsShimmerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the included row is rebound in the same
        // pass.
        executeBindingsOn(this.switchRow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included row's lifecycle owner the same as this binding's.
        this.switchRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so the included row decides.
        return this.switchRow.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This class only checks zero against non-zero, so both 2 and the constructor's -1
            // read as pending.
            this.mDirtyFlags = 2L;
        }
        // The included row is invalidated along with this one, before requestRebind() runs.
        this.switchRow.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // shimmer_ads_small is included at view index 2, inside the container at index 1
        sIncludes.setIncludes(1, new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sw_edge, 3);
        viewIdMap.put(R.id.recycler_view, 4);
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

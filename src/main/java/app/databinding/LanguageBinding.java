/*
 * Concrete binding for a layout that contains an included shimmer layout. mapBindings fills an
 * eight-slot array from ids, tags and the include, and the constructor passes three views to the
 * parent and keeps the included binding. Every rebind step is forwarded to that child:
 * invalidateAll dirties it, hasPendingBindings checks it, executeBindings runs it, and
 * setLifecycleOwner passes the owner down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvarex.themes.dialercolor3.R;

public final class LanguageBinding extends AdsNativeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The binding of the included layout, taken from slot 2 and fixed for the life of this object.
     */
    @Nullable
    public final app.databinding.ShimmerBaseBinding mboundView01;

    static {
        // Eight matches the binding array size that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the included shimmer layout is bound at index 2, inside the frame at index 1
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"},
            new int[]{2},
            new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_language, 3);
        sViewsWithIds.put(R.id.toolbar_language, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.rcl_language, 6);
        sViewsWithIds.put(R.id.relay_ads, 7);
    }



    public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the highest slot, 7, plus one. Slots 1 and 2 come from the tagged frame
        // and the include rather than from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 5 and 6 go to the parent, in its parameter order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                );
        // Clears the binding tags on the content frame and on the root after lookup.
        this.frameContent.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 2 holds the binding that mapBindings created for the included layout, cast to its
        // type.
        this.mboundView01 = (app.databinding.ShimmerBaseBinding) bindings[2];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is dirtied too, so both bindings report pending work until the next rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even when only the included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flag is cleared before the child runs, so the whole rebind counts as done
                // once both finish.
                mDirtyFlags = 0L;
        }
        // Runs the included binding's own pending bindings as part of this rebind.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down after the base class stores it, so the included binding
        // observes the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

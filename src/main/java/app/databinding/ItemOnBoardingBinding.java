/*
 * Binds an onboarding page layout: a relative layout root holding a frame layout with an included
 * shimmer placeholder, a guide image, a title and a subtitle. The constructor maps the inflated
 * tree into a six-slot array and hands the typed views and the included binding to the base. With
 * no variables or expressions, the only state is a dirty-flag word. Invalidating, executing,
 * pending checks and the lifecycle owner are each passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvarex.themes.dialercolor3.R;

public final class ItemOnBoardingBinding extends NativeAdBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Six slots, the same count passed to mapBindings: slot 0 is the root, 1 the frame, 2 the
        // include, and 3 to 5 the views matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 receives the binding of the included shimmer layout, a child of the frame layout at
        // slot 1. This is why views[2] is cast to ShimmerBaseBinding rather than to a view.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_full_screen"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_full_screen});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_guide, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_sub_text, 5);
    }

    public ItemOnBoardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, viewIds));
    }

    private ItemOnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 4 holds the title and slot 5 the subtitle, so they are passed in reverse slot order
        // to match the base's parameter order.
        super(bindingComponent, view, (FrameLayout) views[1], (ImageView) views[3], (ShimmerBaseBinding) views[2], (TextView) views[5], (TextView) views[4]);
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings read to find the frame and the root.
        this.frameLayout.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        // Register this binding as the container of the included one.
        ViewDataBinding includedBinding = this.adsShimmerNativeFullScreen;
        if (includedBinding != null) {
            // Routes the included binding's rebind requests through this binding.
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings after the lock is released.
        executeBindingsOn(this.adsShimmerNativeFullScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside the lock, so a pending shimmer rebind also
        // counts as pending here.
        if (this.adsShimmerNativeFullScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        this.adsShimmerNativeFullScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.adsShimmerNativeFullScreen.setLifecycleOwner(owner);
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

/*
 * Binding for a layout with a RelativeLayout root, a frame holding an included
 * ads_shimmer_native_small layout, a PlayerView, a VideoView, and several image and text views.
 * Eleven of the mapped objects go to PreviewThemeBinding in the order its constructor takes them.
 * The include is linked as a child binding, and invalidation, pending checks, execution and the
 * lifecycle owner are all forwarded to it. Apart from that, the dirty flag is the only state this
 * class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

import databinding.PreviewThemeBinding;

public final class NativeAdSmallBinding extends PreviewThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's bindings right after this object's flag is cleared, so one pass
        // covers both.
        executeBindingsOn(this.layoutNativeAd);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include makes the whole binding report pending.
        if (this.layoutNativeAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding dirty; nothing else in this class reads the value
            // 2.
            this.mDirtyFlags = 2L;
        }
        this.layoutNativeAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as the parent, applied after the parent's
        // own update.
        this.layoutNativeAd.setLifecycleOwner(lifecycleOwner);
    }

    public NativeAdSmallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 root, 1 the frame holding the include, 2 the include, and 3 to 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NativeAdSmallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order follows the superclass, not slot order. For example, R.id.icon_allow sits
        // in slot 11 but is the first ImageView passed, ahead of R.id.icon_deny in slot 10.
        super(
                bindingComponent,
                root,
                (ShimmerFrameBinding) views[2],
                (android.widget.FrameLayout) views[1],
                (android.widget.ImageView) views[11],
                (android.widget.ImageView) views[10],
                (android.widget.ImageView) views[7],
                (android.widget.ImageView) views[12],
                (android.widget.ImageView) views[5],
                (com.google.android.exoplayer2.ui.PlayerView) views[3],
                (android.widget.VideoView) views[4]);

        // Slots 6, 8, 9, 13 and 14 are cast but not passed on. A view of another type at any index
        // still fails construction with ClassCastException.
        android.widget.RelativeLayout relayAds = (android.widget.RelativeLayout) views[14];
        android.widget.TextView tvName = (android.widget.TextView) views[8];
        android.widget.TextView tvNumber = (android.widget.TextView) views[9];
        android.widget.TextView tvTitle = (android.widget.TextView) views[13];
        android.widget.RelativeLayout viewAvatar = (android.widget.RelativeLayout) views[6];
        ViewDataBinding includedBinding = this.layoutNativeAd;
        if (includedBinding != null) {
            // Makes this binding the container of the include. Skipped when slot 2 is null.
            setContainedBinding(includedBinding);
        }

        this.frAds.setTag(null);
        ((android.widget.RelativeLayout) views[0]).setTag(null);
        // DataBindingUtil.getBinding(root) reads this keyed tag to return the binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the include is assigned, so invalidateAll() can forward to it.
        invalidateAll();
    }
    
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayouts= new String[1];
        
        includedLayouts[0] = "ads_shimmer_native_small";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                15);
        // View 1 holds one include, whose binding fills slot 2 and comes from
        // ads_shimmer_native_small.
        sIncludes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.ads_shimmer_native_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 14, and each index must agree with the cast at that slot in the
        // constructor.
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.img_background, 5);
        sViewsWithIds.put(R.id.view_avatar, 6);
        sViewsWithIds.put(R.id.img_avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.icon_deny, 10);
        sViewsWithIds.put(R.id.icon_allow, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.relay_ads, 14);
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

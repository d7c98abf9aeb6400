/*
 * Maps the apply-theme layout into typed fields. Two static tables give each view its slot:
 * sViewsWithIds by view id, and sIncludes for the shimmer layout included in fr_ads. The public
 * constructor has mapBindings fill an 18-slot array, and the private one casts each slot to its
 * field. The binding declares no variables and no observed fields, so its only work is keeping the
 * included shimmer binding in step: invalidating it, executing its bindings and passing the
 * lifecycle owner on to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvarex.themes.dialercolor3.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.databinding.ShimmerBaseBinding;

/**
 * Binding for the apply-theme screen, used by ApplyThemeActivity and CreateThemeActivity: the
 * image, video or player background, the caller avatar and call icons, the edit shortcuts, the
 * top buttons, the apply button and the native ad frame with its included shimmer.
 */
public final class ActivityApplyThemeBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: the root, fr_ads found by its tag at 1, the included shimmer at 2 and ids 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 holds the included layout, and its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"},
            new int[]{2},
            new int[]{R.layout.ads_shimmer_native_large});
        // Each layout id is mapped to the slot where mapBindings stores the view found with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.btn_language, 7);
        sViewsWithIds.put(R.id.btn_feedback, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.img_avatar, 10);
        sViewsWithIds.put(R.id.img_preview, 11);
        sViewsWithIds.put(R.id.img_deep_edit, 12);
        sViewsWithIds.put(R.id.img_ringtone, 13);
        sViewsWithIds.put(R.id.icon_deny, 14);
        sViewsWithIds.put(R.id.icon_allow, 15);
        sViewsWithIds.put(R.id.btn_action, 16);
        sViewsWithIds.put(R.id.btn_apply, 17);
    }

    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ShimmerBaseBinding layoutLoading;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnLanguage;
    @NonNull
    public final ImageView btnFeedback;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final ImageView imgDeepEdit;
    @NonNull
    public final ImageView imgRingtone;
    @NonNull
    public final ImageView iconDeny;
    @NonNull
    public final ImageView iconAllow;
    @NonNull
    public final FrameLayout btnAction;
    @NonNull
    public final TextView btnApply;

    public long mDirtyFlags = -1L;

    public ActivityApplyThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once, and each view found is placed in the array slot its table
        // gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityApplyThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field slot is reserved, but onFieldChange never reacts to any change.
        super(bindingComponent, root, 1);
        this.frAds = (FrameLayout) bindings[1];
        // This slot holds the shimmer's own binding, not a view.
        this.layoutLoading = (ShimmerBaseBinding) bindings[2];
        this.imgBackground = (ImageView) bindings[3];
        this.videoView = (VideoView) bindings[4];
        this.playerView = (PlayerView) bindings[5];
        this.btnClose = (ImageView) bindings[6];
        this.btnLanguage = (ImageView) bindings[7];
        this.btnFeedback = (ImageView) bindings[8];
        this.btnShare = (ImageView) bindings[9];
        this.imgAvatar = (ImageView) bindings[10];
        this.imgPreview = (ImageView) bindings[11];
        this.imgDeepEdit = (ImageView) bindings[12];
        this.imgRingtone = (ImageView) bindings[13];
        this.iconDeny = (ImageView) bindings[14];
        this.iconAllow = (ImageView) bindings[15];
        this.btnAction = (FrameLayout) bindings[16];
        this.btnApply = (TextView) bindings[17];
        // Slots 0 and 1 are found by their view tags, which are cleared once mapped.
        this.frAds.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The shimmer binding is registered as contained, so it rebinds along with this one.
        setContainedBinding(this.layoutLoading);
        // The root is tagged so the binding can be found again from the view.
        setRootTag(root);
        // Invalidating here means the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's only flag; any value other than 0 means work is pending.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both bindings rebind together.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the shimmer alone still counts as pending for the whole screen.
        return layoutLoading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a rebind requested during execution stays pending.
            mDirtyFlags = 0L;
        }
        // The only bindings to run are those of the shimmer.
        executeBindingsOn(layoutLoading);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The shimmer shares this screen's lifecycle owner.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }
}

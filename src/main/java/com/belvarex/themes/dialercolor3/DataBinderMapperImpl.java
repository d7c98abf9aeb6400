/*
 * Turns an inflated layout's root view into its typed binding object for the data binding runtime.
 * A static table maps each of 48 layout resource ids to a small index. getDataBinder looks up that
 * index and checks that the root's plain tag reads "layout/<name>_0". It then either calls a
 * binding constructor that takes only the component and the view, or maps the view tree through
 * ViewMapper and wires the new binding itself. getLayoutId goes the other way, from such a tag
 * back to a resource id through reflection on R.layout, and collectDependencies hands the runtime
 * one further mapper.
 */
package com.belvarex.themes.dialercolor3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.ActivityApplyThemeBinding;
import databinding.AdsShimmerFullScreenBinding;
import app.databinding.AudioItemBindingImpl;
import app.databinding.AdsListBindingImpl;
import app.databinding.AudioListBindingImpl;
import app.databinding.AvatarBinding;
import app.databinding.AvatarPickerBinding;
import app.databinding.AdsShimmerBinding;
import app.databinding.BackgroundBinding;
import app.databinding.CallActionBinding;
import app.databinding.CallCategoryItemBinding;
import app.databinding.CallScreenBindingImpl;
import app.databinding.ActivityCreateThemeBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.DialpadRoundBinding;
import app.databinding.DismissSettingBinding;
import app.databinding.EmptyBindingImpl;
import databinding.ItemsAvatarBinding;
import app.databinding.HomeBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ItemOnBoardingBinding;
import app.databinding.NativeAdShimmerBinding;
import app.databinding.NativeAdSmallBinding;
import app.databinding.OnboardingSlideBinding;
import app.databinding.PermissionBinding;
import app.databinding.PreviewItemBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RetryBinding;
import app.databinding.SelectableImageBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ShimmerAdBinding;
import app.databinding.AdsShimmerLoadingBinding;
import app.databinding.ShimmerAdsBindingImpl;
import app.databinding.ShimmerAdsLargeBindingImpl;
import app.databinding.ShimmerAdsSmallBindingImpl;
import app.databinding.SplashAdBinding;
import app.databinding.StatusBinding;
import app.databinding.SuccessBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.ThemeListBindingImpl;
import app.databinding.UsedBinding;
import app.databinding.VideoRequestCardBindingImpl;
import app.databinding.VideoRequestItemBindingImpl;
import app.databinding.ViewHeadBinding;
import databinding.ViewHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal indices used by the switch in getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        // Keys are R.layout ids and values are the indices 1 to 48, one per layout, so an initial
        // capacity of 48 holds the whole table without growing. Index 0 stays unused because
        // SparseIntArray.get returns 0 for a missing key, and both getDataBinder and getLayoutId
        // read 0 as "not one of these layouts".
        layoutIds = new SparseIntArray(48);
        // Each index here must match the switch case that checks the same layout name. For
        // example, activity_apply_theme gets 1, and case 1 tests for the tag
        // "layout/activity_apply_theme_0". Adding a layout needs both an entry here and a case
        // there, or the switch falls through to default.
        layoutIds.put(R.layout.activity_apply_theme, 1);
        layoutIds.put(R.layout.activity_call, 2);
        layoutIds.put(R.layout.activity_choose_background, 3);
        layoutIds.put(R.layout.activity_choose_sound, 4);
        layoutIds.put(R.layout.activity_create_theme, 5);
        layoutIds.put(R.layout.activity_language, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_onboarding, 8);
        layoutIds.put(R.layout.activity_permission, 9);
        layoutIds.put(R.layout.activity_preview_theme, 10);
        layoutIds.put(R.layout.activity_setting, 11);
        layoutIds.put(R.layout.activity_splash, 12);
        layoutIds.put(R.layout.ads_shimmer_loading, 13);
        layoutIds.put(R.layout.ads_shimmer_native_full_screen, 14);
        layoutIds.put(R.layout.ads_shimmer_native_in_list, 15);
        layoutIds.put(R.layout.ads_shimmer_native_in_list_v2, 16);
        layoutIds.put(R.layout.ads_shimmer_native_large, 17);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 18);
        layoutIds.put(R.layout.ads_shimmer_native_small, 19);
        layoutIds.put(R.layout.choose_avatar, 20);
        layoutIds.put(R.layout.deep_edit_background_activity, 21);
        layoutIds.put(R.layout.dialog_allow_permission, 22);
        layoutIds.put(R.layout.dialog_exit, 23);
        layoutIds.put(R.layout.dialog_loading, 24);
        layoutIds.put(R.layout.dialog_no_network, 25);
        layoutIds.put(R.layout.dialog_permission, 26);
        layoutIds.put(R.layout.dialog_rating_app, 27);
        layoutIds.put(R.layout.dialpad_round, 28);
        layoutIds.put(R.layout.fragment_diy, 29);
        layoutIds.put(R.layout.fragment_edge, 30);
        layoutIds.put(R.layout.fragment_screen_theme, 31);
        layoutIds.put(R.layout.fragment_setting, 32);
        layoutIds.put(R.layout.fragment_used, 33);
        layoutIds.put(R.layout.item_background, 34);
        layoutIds.put(R.layout.item_call, 35);
        layoutIds.put(R.layout.item_color, 36);
        layoutIds.put(R.layout.item_language, 37);
        layoutIds.put(R.layout.item_on_boarding, 38);
        layoutIds.put(R.layout.item_user_background, 39);
        layoutIds.put(R.layout.items_avatar, 40);
        layoutIds.put(R.layout.items_categories, 41);
        layoutIds.put(R.layout.items_edge, 42);
        layoutIds.put(R.layout.items_see_more_avatar, 43);
        layoutIds.put(R.layout.items_sound, 44);
        layoutIds.put(R.layout.items_theme, 45);
        layoutIds.put(R.layout.shimmer_ads_small, 46);
        layoutIds.put(R.layout.shimmer_ads_small_50dp, 47);
        layoutIds.put(R.layout.view_header, 48);
    }

    /**
     * Builds the binding for a single root view. Control goes from table lookup, to tag presence,
     * to a per-layout tag match. An unknown layout id returns null before the view is read, while
     * a known id with a missing or wrong tag throws. Example: R.layout.item_call maps to 35. A
     * root tagged "layout/item_call_0" yields a CallActionBinding, and a root tagged
     * "layout/item_call_1" ends in IllegalArgumentException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A result of 0 means the id is absent from layoutIds. Returning null instead of throwing
        // leaves the caller free to try other mappers, such as the one from collectDependencies.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The plain tag on the root, not a keyed tag, carries the "layout/<name>_0" marker that
        // each case compares against.
        Object tag = view.getTag();
        if (tag != null) {
            // Cases take two shapes. Most pass the view straight to a binding constructor. Cases
            // 13, 15 to 19, 39 and 41 to 47 first map the views, then set up the binding step by
            // step in this method.
            switch (localizedLayoutId) {
                case 1:
                    // The tag is compared with equals against a constant string, so only the exact
                    // name with the suffix _0 is accepted. Any other non-null tag, string or not,
                    // drops to the throw below.
                    if ("layout/activity_apply_theme_0".equals(tag)) {
                        // This path passes nothing but the component and the root view, unlike the
                        // expanded cases below, which map views first.
                        return new ActivityApplyThemeBinding(bindingComponent, view);
                    }
                    // String concatenation calls the tag's toString, so the error shows the
                    // received value even when the tag is not a String.
                    throw new IllegalArgumentException("The tag for activity_apply_theme is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_call_0".equals(tag)) {
                        return new CallScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_choose_background_0".equals(tag)) {
                        return new ViewHeadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_background is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_choose_sound_0".equals(tag)) {
                        return new AudioListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_sound is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_create_theme_0".equals(tag)) {
                        return new ActivityCreateThemeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_theme is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingSlideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_preview_theme_0".equals(tag)) {
                        return new NativeAdSmallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_theme is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 13:
                    // The inverted check throws first, so the mapping work below runs only for a
                    // matching tag.
                    if (!"layout/ads_shimmer_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_loading is invalid. Received: " + tag);
                    }
                    // mapBindings walks the tree under view and returns an array of numBindings
                    // slots, here 8, placing views listed in the binding's own id table. The root,
                    // tagged with suffix _0, lands in slot 0, which is the only slot this binding
                    // reads, cast to ShimmerFrameLayout.
                    Object[] adsShimmerLoadingViews = ViewMapper.mapBindings(bindingComponent, view, 8, null, AdsShimmerLoadingBinding.viewIds);
                    AdsShimmerLoadingBinding adsShimmerLoadingBinding = new AdsShimmerLoadingBinding(bindingComponent, view, (ShimmerFrameLayout) adsShimmerLoadingViews[0]);
                    // Setting the flags to -1L turns on all 64 bits, which marks every tracked
                    // value as changed before the first binding pass.
                    adsShimmerLoadingBinding.dirtyFlags = -1L;
                    // Clearing the plain tag removes the "layout/..._0" marker from the view in
                    // slot 0 once it has been matched.
                    adsShimmerLoadingBinding.shimmerFrameLayout.setTag(null);
                    // Storing the binding under the R.id.dataBinding key attaches it to the root
                    // view, so it can be found again from that view. Every expanded case does this
                    // after clearing the tag and before invalidateAll.
                    view.setTag(R.id.dataBinding, adsShimmerLoadingBinding);
                    // invalidateAll requests a full rebind of the new binding. It is the last step
                    // before the return in every expanded case.
                    adsShimmerLoadingBinding.invalidateAll();
                    return adsShimmerLoadingBinding;
                case 14:
                    if ("layout/ads_shimmer_native_full_screen_0".equals(tag)) {
                        return new AdsShimmerFullScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_full_screen is invalid. Received: " + tag);
                case 15:
                    if (!"layout/ads_shimmer_native_in_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_native_in_list is invalid. Received: " + tag);
                    }
                    // Here 10 slots are requested but only slots 0 and 1 are read, a FrameLayout
                    // and a ShimmerFrameLayout. The casts must match the views that
                    // NativeAdBinding.VIEW_ID_MAP places at those indices, or a ClassCastException
                    // is thrown here.
                    Object[] nativeAdViews = ViewMapper.mapBindings(bindingComponent, view, 10, null, NativeAdBinding.VIEW_ID_MAP);
                    NativeAdBinding nativeAdBinding = new NativeAdBinding(bindingComponent, view, (FrameLayout) nativeAdViews[0], (ShimmerFrameLayout) nativeAdViews[1]);
                    nativeAdBinding.dirtyFlags = -1L;
                    nativeAdBinding.adContainer.setTag(null);
                    view.setTag(R.id.dataBinding, nativeAdBinding);
                    nativeAdBinding.invalidateAll();
                    return nativeAdBinding;
                case 16:
                    if (!"layout/ads_shimmer_native_in_list_v2_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_native_in_list_v2 is invalid. Received: " + tag);
                    }
                    // Same steps as case 15, but with ShimmerAdBinding's own id table. Slot 1 must
                    // hold a ShimmerFrameLayout for the cast to succeed.
                    Object[] shimmerAdViews = ViewMapper.mapBindings(bindingComponent, view, 10, null, ShimmerAdBinding.VIEW_ID_MAP);
                    ShimmerAdBinding shimmerAdBinding = new ShimmerAdBinding(bindingComponent, view, (FrameLayout) shimmerAdViews[0], (ShimmerFrameLayout) shimmerAdViews[1]);
                    shimmerAdBinding.dirtyFlags = -1L;
                    shimmerAdBinding.adContainer.setTag(null);
                    view.setTag(R.id.dataBinding, shimmerAdBinding);
                    shimmerAdBinding.invalidateAll();
                    return shimmerAdBinding;
                case 17:
                    if (!"layout/ads_shimmer_native_large_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                    }
                    // The id table is a static field of the binding class, so which slots get
                    // filled depends on that class, not on anything in this mapper.
                    Object[] shimmerAdsViews = ViewMapper.mapBindings(bindingComponent, view, 8, null, ShimmerAdsBindingImpl.viewIdMap);
                    ShimmerAdsBindingImpl shimmerAdsBindingImpl = new ShimmerAdsBindingImpl(bindingComponent, view, (ShimmerFrameLayout) shimmerAdsViews[0]);
                    // This class names its flag field mDirtyFlags, where other bindings use
                    // dirtyFlags. This method writes either field directly, so each must stay
                    // accessible from this package.
                    shimmerAdsBindingImpl.mDirtyFlags = -1L;
                    shimmerAdsBindingImpl.shimmerContainer.setTag(null);
                    view.setTag(R.id.dataBinding, shimmerAdsBindingImpl);
                    shimmerAdsBindingImpl.invalidateAll();
                    return shimmerAdsBindingImpl;
                case 18:
                    if (!"layout/ads_shimmer_native_permission_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                    }
                    // Eight slots are mapped with ShimmerAdsSmallBindingImpl's table, and only
                    // slot 0 is passed on.
                    Object[] shimmerAdsSmallViews = ViewMapper.mapBindings(bindingComponent, view, 8, null, ShimmerAdsSmallBindingImpl.viewIdMap);
                    ShimmerAdsSmallBindingImpl shimmerAdsSmallBindingImpl = new ShimmerAdsSmallBindingImpl(bindingComponent, view, (ShimmerFrameLayout) shimmerAdsSmallViews[0]);
                    shimmerAdsSmallBindingImpl.mDirtyFlags = -1L;
                    shimmerAdsSmallBindingImpl.shimmerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, shimmerAdsSmallBindingImpl);
                    shimmerAdsSmallBindingImpl.invalidateAll();
                    return shimmerAdsSmallBindingImpl;
                case 19:
                    if (!"layout/ads_shimmer_native_small_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
                    }
                    // Same steps again, this time with ShimmerAdsLargeBindingImpl's id table and
                    // its shimmerLayout root.
                    Object[] shimmerAdsLargeViews = ViewMapper.mapBindings(bindingComponent, view, 8, null, ShimmerAdsLargeBindingImpl.viewIdMap);
                    ShimmerAdsLargeBindingImpl shimmerAdsLargeBindingImpl = new ShimmerAdsLargeBindingImpl(bindingComponent, view, (ShimmerFrameLayout) shimmerAdsLargeViews[0]);
                    shimmerAdsLargeBindingImpl.mDirtyFlags = -1L;
                    shimmerAdsLargeBindingImpl.shimmerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, shimmerAdsLargeBindingImpl);
                    shimmerAdsLargeBindingImpl.invalidateAll();
                    return shimmerAdsLargeBindingImpl;
                case 20:
                    if ("layout/choose_avatar_0".equals(tag)) {
                        return new AvatarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for choose_avatar is invalid. Received: " + tag);
                case 21:
                    if ("layout/deep_edit_background_activity_0".equals(tag)) {
                        return new BackgroundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for deep_edit_background_activity is invalid. Received: " + tag);
                case 22:
                    if ("layout/dialog_allow_permission_0".equals(tag)) {
                        return new DismissSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_allow_permission is invalid. Received: " + tag);
                case 23:
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new LoadingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                case 24:
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new SuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                case 25:
                    if ("layout/dialog_no_network_0".equals(tag)) {
                        return new RetryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
                case 26:
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new StatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                case 27:
                    if ("layout/dialog_rating_app_0".equals(tag)) {
                        return new RatingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
                case 28:
                    if ("layout/dialpad_round_0".equals(tag)) {
                        return new DialpadRoundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialpad_round is invalid. Received: " + tag);
                case 29:
                    if ("layout/fragment_diy_0".equals(tag)) {
                        return new AvatarPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_diy is invalid. Received: " + tag);
                case 30:
                    if ("layout/fragment_edge_0".equals(tag)) {
                        return new AdsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edge is invalid. Received: " + tag);
                case 31:
                    if ("layout/fragment_screen_theme_0".equals(tag)) {
                        return new ThemeListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_theme is invalid. Received: " + tag);
                case 32:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new EmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case 33:
                    if ("layout/fragment_used_0".equals(tag)) {
                        return new UsedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_used is invalid. Received: " + tag);
                case 34:
                    if ("layout/item_background_0".equals(tag)) {
                        return new ThemeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
                case 35:
                    if ("layout/item_call_0".equals(tag)) {
                        return new CallActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call is invalid. Received: " + tag);
                case 36:
                    if ("layout/item_color_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                case 37:
                    if ("layout/item_language_0".equals(tag)) {
                        return new LanguageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                case 38:
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new ItemOnBoardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                case 39:
                    if (!"layout/item_user_background_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_user_background is invalid. Received: " + tag);
                    }
                    // Of the 7 slots this case reads 0, 3, 5 and 6, passed in the constructor's
                    // order rather than slot order. Slots 3, 5 and 6 go first as ImageViews, and
                    // slot 0, the RelativeLayout root, goes last.
                    Object[] previewItemViews = ViewMapper.mapBindings(bindingComponent, view, 7, null, PreviewItemBinding.viewIds);
                    PreviewItemBinding previewItemBinding = new PreviewItemBinding(bindingComponent, view, (ImageView) previewItemViews[3], (ImageView) previewItemViews[5], (ImageView) previewItemViews[6], (RelativeLayout) previewItemViews[0]);
                    previewItemBinding.dirtyFlags = -1L;
                    previewItemBinding.layoutView.setTag(null);
                    view.setTag(R.id.dataBinding, previewItemBinding);
                    previewItemBinding.invalidateAll();
                    return previewItemBinding;
                case 40:
                    if ("layout/items_avatar_0".equals(tag)) {
                        return new ItemsAvatarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_avatar is invalid. Received: " + tag);
                case 41:
                    if (!"layout/items_categories_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for items_categories is invalid. Received: " + tag);
                    }
                    // All 3 slots are read and passed in slot order: slot 0 is the LinearLayout
                    // root, slot 1 an ImageView and slot 2 a TextView.
                    Object[] callCategoryItemViews = ViewMapper.mapBindings(bindingComponent, view, 3, null, CallCategoryItemBinding.VIEW_ID_MAP);
                    CallCategoryItemBinding callCategoryItemBinding = new CallCategoryItemBinding(bindingComponent, view, (LinearLayout) callCategoryItemViews[0], (ImageView) callCategoryItemViews[1], (TextView) callCategoryItemViews[2]);
                    callCategoryItemBinding.dirtyFlags = -1L;
                    callCategoryItemBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, callCategoryItemBinding);
                    callCategoryItemBinding.invalidateAll();
                    return callCategoryItemBinding;
                case 42:
                    if (!"layout/items_edge_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for items_edge is invalid. Received: " + tag);
                    }
                    // Only slot 0 of the 3 mapped here reaches the constructor. The other slots
                    // are filled by mapBindings but never passed on.
                    Object[] selectableImageViews = ViewMapper.mapBindings(bindingComponent, view, 3, null, SelectableImageBinding.VIEW_ID_MAP);
                    SelectableImageBinding selectableImageBinding = new SelectableImageBinding(bindingComponent, view, (RelativeLayout) selectableImageViews[0]);
                    selectableImageBinding.dirtyFlags = -1L;
                    selectableImageBinding.container.setTag(null);
                    view.setTag(R.id.dataBinding, selectableImageBinding);
                    selectableImageBinding.invalidateAll();
                    return selectableImageBinding;
                case 43:
                    if (!"layout/items_see_more_avatar_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for items_see_more_avatar is invalid. Received: " + tag);
                    }
                    // numBindings must exceed the highest slot read. Here 14 slots cover indices
                    // 11, 8, 10, 0 and 2, and the root LinearLayout from slot 0 is passed fourth.
                    Object[] videoRequestItemViews = ViewMapper.mapBindings(bindingComponent, view, 14, null, VideoRequestItemBindingImpl.viewIdMap);
                    VideoRequestItemBindingImpl videoRequestItemBindingImpl = new VideoRequestItemBindingImpl(bindingComponent, view, (ImageView) videoRequestItemViews[11], (ImageView) videoRequestItemViews[8], (ImageView) videoRequestItemViews[10], (LinearLayout) videoRequestItemViews[0], (RelativeLayout) videoRequestItemViews[2]);
                    videoRequestItemBindingImpl.mDirtyFlags = -1L;
                    videoRequestItemBindingImpl.linearInfo.setTag(null);
                    view.setTag(R.id.dataBinding, videoRequestItemBindingImpl);
                    videoRequestItemBindingImpl.invalidateAll();
                    return videoRequestItemBindingImpl;
                case 44:
                    if (!"layout/items_sound_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for items_sound is invalid. Received: " + tag);
                    }
                    Object[] audioItemViews = ViewMapper.mapBindings(bindingComponent, view, 3, null, AudioItemBindingImpl.viewIdMap);
                    AudioItemBindingImpl audioItemBindingImpl = new AudioItemBindingImpl(bindingComponent, view, (RelativeLayout) audioItemViews[0]);
                    audioItemBindingImpl.mDirtyFlags = -1L;
                    audioItemBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, audioItemBindingImpl);
                    audioItemBindingImpl.invalidateAll();
                    return audioItemBindingImpl;
                case 45:
                    if (!"layout/items_theme_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for items_theme is invalid. Received: " + tag);
                    }
                    // With 13 slots the highest valid index is 12, which is exactly the TextView
                    // read here. A smaller count would make videoRequestCardViews[12] throw
                    // ArrayIndexOutOfBoundsException.
                    Object[] videoRequestCardViews = ViewMapper.mapBindings(bindingComponent, view, 13, null, VideoRequestCardBindingImpl.viewIdMap);
                    VideoRequestCardBindingImpl videoRequestCardBindingImpl = new VideoRequestCardBindingImpl(bindingComponent, view, (CardView) videoRequestCardViews[11], (ImageView) videoRequestCardViews[2], (ImageView) videoRequestCardViews[10], (ImageView) videoRequestCardViews[7], (ImageView) videoRequestCardViews[9], (LinearLayout) videoRequestCardViews[0], (ProgressBar) videoRequestCardViews[5], (TextView) videoRequestCardViews[12], (ImageView) videoRequestCardViews[4]);
                    videoRequestCardBindingImpl.mDirtyFlags = -1L;
                    videoRequestCardBindingImpl.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, videoRequestCardBindingImpl);
                    videoRequestCardBindingImpl.invalidateAll();
                    return videoRequestCardBindingImpl;
                case 46:
                    if (!"layout/shimmer_ads_small_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                    }
                    // AdsShimmerBinding keeps its id table in sViewsWithIds, which mapBindings
                    // uses to place views into the 7 slots.
                    Object[] adsShimmerViews = ViewMapper.mapBindings(bindingComponent, view, 7, null, AdsShimmerBinding.sViewsWithIds);
                    AdsShimmerBinding adsShimmerBinding = new AdsShimmerBinding(bindingComponent, view, (ShimmerFrameLayout) adsShimmerViews[0]);
                    adsShimmerBinding.mDirtyFlags = -1L;
                    adsShimmerBinding.adUnitContent.setTag(null);
                    view.setTag(R.id.dataBinding, adsShimmerBinding);
                    adsShimmerBinding.invalidateAll();
                    return adsShimmerBinding;
                case 47:
                    if (!"layout/shimmer_ads_small_50dp_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for shimmer_ads_small_50dp is invalid. Received: " + tag);
                    }
                    // Same steps as case 46, with NativeAdShimmerBinding's table and its adShimmer
                    // root.
                    Object[] nativeAdShimmerViews = ViewMapper.mapBindings(bindingComponent, view, 7, null, NativeAdShimmerBinding.sViewsWithIds);
                    NativeAdShimmerBinding nativeAdShimmerBinding = new NativeAdShimmerBinding(bindingComponent, view, (ShimmerFrameLayout) nativeAdShimmerViews[0]);
                    nativeAdShimmerBinding.mDirtyFlags = -1L;
                    nativeAdShimmerBinding.adShimmer.setTag(null);
                    view.setTag(R.id.dataBinding, nativeAdShimmerBinding);
                    nativeAdShimmerBinding.invalidateAll();
                    return nativeAdShimmerBinding;
                case 48:
                    // view_header holds index 48, the highest value layoutIds can produce.
                    if ("layout/view_header_0".equals(tag)) {
                        return new ViewHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
                // layoutIds holds only the values 1 to 48, and each has a case above. This branch
                // is reached only if an index is added to the table without a matching case.
                default:
                    return null;
            }
        } else {
            // A known layout whose root has no plain tag cannot be matched to any binding, so this
            // throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Overload for layouts inflated to several root views. It never builds a binding. It returns
     * null for an empty array, an unknown id, or a first root that carries a tag, and it throws
     * only when a known layout's first root has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The empty check comes first, so views[0] below is never read on a zero-length array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only views[0] is inspected; tags on the other roots do not change the outcome.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        // This matches the single-view overload: an untagged root of a known layout is treated as
        // an error, not as a miss.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag "layout/<name>_0" of one of this module's layouts, else 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Anything not shaped like a root tag is rejected before any reflection, and a null tag
        // returns 0 instead of throwing.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) strips the 7-character "layout/" prefix and the "_0"
            // suffix, so "layout/dialog_exit_0" becomes "dialog_exit". getInt(null) then reads
            // that static field of R.layout.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // The reflected id is checked against layoutIds, so a layout that exists in R.layout
            // but has no entry here still yields 0.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field raises NoSuchFieldException, a
            // ReflectiveOperationException, and returns 0 like any other unknown tag.
            return 0;
        }
    }

    /**
     * No layout here declares variables, so the only id is BR._all (0).
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Any nonzero id returns null, so a name comes back only for 0.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Returns a new list holding exactly one dependency mapper, which the data binding runtime
     * consults for layouts outside this table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The fully qualified name is needed because that mapper shares the simple name
        // DataBinderMapperImpl with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * ViewDataBinding.mapBindings is protected, so the mapper reaches it through this subclass,
     * which is never built.
     */
    private abstract static class ViewMapper extends ViewDataBinding {
        /**
         * The constructor is private and the class is abstract, so no instance can exist. The
         * constructor is only there because a ViewDataBinding subclass must call a super
         * constructor.
         */
        private ViewMapper() {
            // Casting the first null to Object selects the ViewDataBinding constructor whose first
            // parameter is Object. A bare null would bind to the more specific
            // DataBindingComponent overload instead.
            super((Object) null, null, 0);
        }

        /**
         * Forwards every argument unchanged. Because this method is static and declared in a
         * ViewDataBinding subclass, the protected static mapBindings is reachable here.
         * getDataBinder always calls it with includes set to null.
         */
        protected static Object[] mapBindings(DataBindingComponent bindingComponent, View view, int numBindings,
                IncludedLayouts includes, SparseIntArray viewsWithIds) {
            return ViewDataBinding.mapBindings(bindingComponent, view, numBindings, includes, viewsWithIds);
        }
    }
}

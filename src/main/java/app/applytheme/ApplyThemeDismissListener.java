/*
 * When the dialog closes, ad loading restarts on the apply-theme screen. A shimmer placeholder is
 * shown in the ad frame, and AdHolder is asked to load its set-theme ad. If remote config enables
 * the native variant and the network is up, a native ad is also requested into the same frame,
 * with the loading shimmer and a callback owned by the activity.
 */
package app.applytheme;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity;

import ads.AdHolder;
import ads.RemoteAdConfig;
import adloader.NativeAdLoader;
import download.model.NetworkUtilsKt;
import util.ShimmerUtil;

public final class ApplyThemeDismissListener implements DialogInterface.OnDismissListener {
    public final ApplyThemeActivity activity;

    public ApplyThemeDismissListener(ApplyThemeActivity applyThemeActivity) {
        this.activity = applyThemeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FrameLayout frAds = activity.getBinding().frAds;
        ShimmerUtil.INSTANCE.show(frAds);
        AdHolder.loadSetThemeAd(activity);
        if (RemoteAdConfig.isNativeSetThemeEnabled() && NetworkUtilsKt.isNetworkAvailable(activity)) {
            NativeAdLoader.getInstance().loadNativeAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", R.layout.layout_native_set_theme, activity.getBinding().frAds, activity.getBinding().layoutLoading.shimmerContainer, new ApplyThemeActivity.AdLoadCallback(activity));
        }
    }
}

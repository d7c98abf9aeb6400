// Stand-in for the ad wrapper library's ad loader (a vendor AdMob wrapper that no registry serves). A load
// answers at once with a plain ad object; a shown native or banner ad is a plain view labelled "Ad"; a shown
// full-screen ad closes at once. No network is asked. MobileAds.failLoads (a test hook) makes loads fail.
package adloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.belvarex.themes.dialercolor3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;

import adconfig.AdConfig;
import admodel.FullScreenAd;
import admodel.NativeAd;
import adcallback.AdCallback;

public class NativeAdLoader {
    private static NativeAdLoader instance;

    public AdConfig config;

    public static synchronized NativeAdLoader getInstance() {
        if (instance == null) instance = new NativeAdLoader();
        return instance;
    }

    /** Loads a native ad for the template layoutRes and hands it to the callback. */
    public void load(Activity activity, String adUnitId, int layoutRes, AdCallback callback) {
        if (MobileAds.failLoads) {
            callback.onAdFailedToLoad(MobileAds.noFill());
        } else {
            callback.onNativeAdLoaded(new NativeAd());
        }
    }

    /** Loads a banner into the activity's banner_container. */
    public void load(Activity activity, String adUnitId) {
        ViewGroup container = activity.findViewById(R.id.banner_container);
        if (container != null && !MobileAds.failLoads) showPlainAd(container);
    }

    /** Loads a native ad, shows it in the container and hands it to the callback. */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutRes, FrameLayout container,
                             ShimmerFrameLayout shimmer, AdCallback callback) {
        if (MobileAds.failLoads) {
            hide(shimmer);
            callback.onAdFailedToLoad(MobileAds.noFill());
            return;
        }
        NativeAd nativeAd = new NativeAd();
        showNativeAd(activity, nativeAd, container, shimmer);
        callback.onNativeAdLoaded(nativeAd);
    }

    /** Shows a loaded native ad in the container in place of the shimmer placeholder. */
    public void showNativeAd(Activity activity, NativeAd nativeAd, FrameLayout container, ShimmerFrameLayout shimmer) {
        hide(shimmer);
        showPlainAd(container);
    }

    /** Shows a loaded full-screen ad, which closes at once; then the callback's next step runs. */
    public void showAd(Activity activity, FullScreenAd fullScreenAd, AdCallback callback) {
        if (fullScreenAd != null) Log.d("NativeAdLoader", "full-screen ad shown and closed");
        callback.performAction();
    }

    private static void hide(ShimmerFrameLayout shimmer) {
        if (shimmer == null) return;
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    private static void showPlainAd(ViewGroup container) {
        TextView label = new TextView(container.getContext());
        label.setText("Ad");
        container.removeAllViews();
        container.addView(label);
        container.setVisibility(View.VISIBLE);
    }

    /** Tells Adjust when the app's activities come and go. */
    public static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

// Stand-in for the ad wrapper library's interstitial load callback (a vendor AdMob wrapper that no registry
// serves): once the load succeeds, the caller's wrapper object is handed on as the loaded ad.
package adloader;

import com.google.android.gms.ads.LoadAdError;

import admodel.FullScreenAd;
import adcallback.AdCallback;

public class InterstitialLoadCallback extends AdCallback {
    private final FullScreenAd wrapper;
    private final AdCallback callback;

    public InterstitialLoadCallback(FullScreenAd wrapper, AdCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void onFullScreenAdLoaded(FullScreenAd fullScreenAd) {
        callback.onFullScreenAdLoaded(wrapper);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}

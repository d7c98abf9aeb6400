// Stand-in for the ad wrapper library's ad callback (a vendor AdMob wrapper that no registry serves).
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import admodel.FullScreenAd;
import admodel.NativeAd;

public class AdCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onFullScreenAdLoaded(FullScreenAd fullScreenAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    /** The step after a full-screen ad: runs once the ad is closed, or at once when there is none to show. */
    public void performAction() {
    }
}

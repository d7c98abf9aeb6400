// Stand-in for the ad wrapper library's ad callback (a vendor AdMob wrapper that no registry serves). The app
// also names it r3.a_2, adcallback.AdCallback, adcallback.AdListener, adlistener.AdLoadListener and
// callback.AdDisplayCallback.
package r3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import l3.FullScreenAd;
import l3.NativeAd;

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

/*
 * Stores a loaded native ad as AdHolder.onboardingFullScreenAd, then tells AdHolder's listener, if
 * set, of success; a failed load only reports failure.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class OnboardingFullScreenAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.onboardingFullScreenAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

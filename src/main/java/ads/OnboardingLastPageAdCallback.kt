/*
 * Keeps a loaded native ad in AdHolder.onboardingLastPageAd before notifying AdHolder's listener,
 * if set; a failed load only notifies it of failure.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class OnboardingLastPageAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.onboardingLastPageAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

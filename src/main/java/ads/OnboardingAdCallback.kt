/*
 * Stores a loaded native ad in AdHolder.onboardingAd and then notifies the shared
 * AdHolder.nativeAdListener; a failure only notifies and leaves the slot unchanged.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class OnboardingAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.onboardingAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()


    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

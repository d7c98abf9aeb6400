/*
 * Stores each loaded native ad as AdHolder.languageAd, then notifies the AdHolder listener that
 * LanguageClickAdCallback also uses.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class NativeLanguageAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.languageAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()

    }

    /**
     * Failure leaves languageAd unchanged.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

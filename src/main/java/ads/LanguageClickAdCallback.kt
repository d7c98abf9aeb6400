/*
 * Stores each loaded native ad as AdHolder.languageClickAd, then notifies AdHolder's listener.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class LanguageClickAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.languageClickAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()


    }

    /**
     * A failed load leaves languageClickAd as it was.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

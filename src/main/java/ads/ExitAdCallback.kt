/*
 * Stores a loaded native ad in AdHolder.exitAd and then notifies AdHolder.exitAdListener; on
 * failure it notifies without touching the slot.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class ExitAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.exitAd = ad
        AdHolder.exitAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
         AdHolder.exitAdListener?.onAdFailed()
    }
}

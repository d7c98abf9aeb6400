/*
 * Puts a loaded native ad in AdHolder.permissionAd, then notifies AdHolder's listener if set; a
 * failed load just reports failure to it.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class PermissionAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.permissionAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

package ads

import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import adcallback.AdCallback

class LoadingAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.loadingAd = ad
        AdHolder.nativeAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.nativeAdListener?.onAdFailed()
    }
}

package ads

import com.google.android.gms.ads.LoadAdError
import l3.NativeAd
import r3.AdCallback

class ExitAdCallback : AdCallback() {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AdHolder.exitAd = ad
        AdHolder.exitAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
         AdHolder.exitAdListener?.onAdFailed()
    }
}

package ads

import admodel.FullScreenAd
import adcallback.AdCallback

class AdShowCallback : AdCallback() {
    override fun onFullScreenAdLoaded(fullScreenAd: FullScreenAd) {
        AdHolder.fullScreenAd = fullScreenAd
    }
}

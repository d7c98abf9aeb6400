package ads

import l3.FullScreenAd
import r3.AdCallback

class AdShowCallback : AdCallback() {
    override fun onFullScreenAdLoaded(fullScreenAd: FullScreenAd) {
        AdHolder.fullScreenAd = fullScreenAd
    }
}

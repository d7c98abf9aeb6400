/*
 * Keeps each loaded full-screen ad in AdHolder, replacing the one held before.
 */
package ads

import admodel.FullScreenAd
import adcallback.AdCallback

class FullScreenAdCallback : AdCallback() {
    override fun onFullScreenAdLoaded(fullScreenAd: FullScreenAd) {
        AdHolder.fullScreenAd = fullScreenAd
    }
}

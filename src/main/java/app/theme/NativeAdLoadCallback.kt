/*
 * Ad callback tied to one row's shimmer placeholder: it hides that shimmer when the native ad
 * fails to load or fails to show, and does nothing when an ad loads.
 */
package app.theme

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import admodel.NativeAd
import util.ShimmerUtil
import adcallback.AdCallback

class NativeAdLoadCallback(private val shimmerLayout: ShimmerFrameLayout) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        ShimmerUtil.hide(shimmerLayout)
    }

    override fun onAdFailedToShow(e: AdError) {
        ShimmerUtil.hide(shimmerLayout)
    }
}

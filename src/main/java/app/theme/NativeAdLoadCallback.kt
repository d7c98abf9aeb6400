package app.theme

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Hides the placeholder only on failure. A loaded ad leaves it as is.
 */
class NativeAdLoadCallback(private val shimmerLayout: ShimmerFrameLayout) : AdCallback() {
    override fun onLoaded(nativeAd: NativeAd) {
    }

    override fun onLoadFailure(e: LoadAdError) {
        ShimmerUtil.hide(shimmerLayout)
    }

    override fun onShowFailure(e: AdError) {
        ShimmerUtil.hide(shimmerLayout)
    }
}

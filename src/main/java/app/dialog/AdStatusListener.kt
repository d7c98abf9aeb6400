/*
 * Handles native ad callbacks for the exit dialog. On a load or show failure it hides the ad
 * container; on success it hands the ad to the shared loader to display in that container.
 */
package app.dialog

import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class AdStatusListener(val dialog: ExitDialog) : adcallback.AdCallback() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        dialog.mBinding.frameRoot.visibility = View.GONE
    }

    override fun onAdFailedToShow(error: AdError?) {
        dialog.mBinding.frameRoot.visibility = View.GONE
    }

    override fun onNativeAdLoaded(nativeAd: admodel.NativeAd?) {
        adloader.NativeAdLoader.getInstance().showNativeAd(
            dialog.activity,
            nativeAd,
            dialog.mBinding.frameRoot,
            dialog.mBinding.includedLoading.shimmerFrameLayout
        )
    }
}

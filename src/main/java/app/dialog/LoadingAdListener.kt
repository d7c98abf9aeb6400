/*
 * Drives the loading dialog's end state from the native ad callbacks. Each of the three outcomes
 * reveals the success animation, sets the status text to Success and reveals the close button.
 * Both failures also hide the ad container, while a loaded ad is first handed to the shared loader
 * for display.
 */
package app.dialog

import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import util.ShimmerUtil.show as showView

class LoadingAdListener(val dialog: LoadingDialog) : adcallback.AdCallback() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        dialog.mBinding.frameRoot.visibility = View.GONE
        showView(dialog.mBinding.lottieSuccess)
        dialog.mBinding.tvStateAds.text = "Success"
        showView(dialog.mBinding.imvClose)
    }

    override fun onAdFailedToShow(error: AdError?) {
        dialog.mBinding.frameRoot.visibility = View.GONE
        showView(dialog.mBinding.lottieSuccess)
        dialog.mBinding.tvStateAds.text = "Success"
        showView(dialog.mBinding.imvClose)
    }

    override fun onNativeAdLoaded(nativeAd: admodel.NativeAd?) {
        adloader.NativeAdLoader.getInstance().showNativeAd(
            dialog.activity,
            nativeAd,
            dialog.mBinding.frameRoot,
            dialog.mBinding.includedLoading.shimmerFrameLayout
        )
        showView(dialog.mBinding.lottieSuccess)
        dialog.mBinding.tvStateAds.text = "Success"
        showView(dialog.mBinding.imvClose)
    }
}

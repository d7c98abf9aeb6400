package support

import ads.AdEventListener
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity
import admodel.NativeAd

/**
 * Listens for the native ad that OnBoardingActivity waits for and populates it into the ad frame
 * once it has loaded.
 */
class OnBoardingAdListener(
    private val activity: OnBoardingActivity,
    private val nativeAd: NativeAd?
) : AdEventListener {
    override fun onAdLoaded() {
        activity.loadNativeAd(nativeAd)
    }

    override fun onAdFailed() {
        activity.loadNativeAd(null)
    }
}

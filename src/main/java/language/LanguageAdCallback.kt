package language

import ads.AdEventListener
import com.belvarex.themes.dialercolor3.ui.component.language.LanguageActivity
import admodel.NativeAd

/**
 * Listens for the native ad that LanguageActivity waits for and shows it once it has loaded; a
 * failure only stops the shimmer.
 */
class LanguageAdCallback(
    private val activity: LanguageActivity,
    private val nativeAd: NativeAd?
) : AdEventListener {
    override fun onAdLoaded() {
        activity.loadNativeAd(nativeAd)
    }

    override fun onAdFailed() {
        activity.loadNativeAd(null)
    }
}

package base

import adloader.NativeAdLoader
import ads.AdHolder
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.main.SelectDiyTabAction

/**
 * The DIY tab: like the other tabs it counts the click toward the banner and, unless page 1 is
 * already shown, moves there after the full-screen ad.
 */
class DiyTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.bannerAdState++
        if (activity.bannerAdState == 2) {
            activity.showBannerAd()
        }
        if (activity.binding.viewPager.currentItem != 1) {
            NativeAdLoader.getInstance()
                .showAd(activity, AdHolder.fullScreenAd, SelectDiyTabAction(activity))
        }
    }
}

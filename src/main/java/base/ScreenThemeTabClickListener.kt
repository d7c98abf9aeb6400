package base

import adloader.NativeAdLoader
import ads.AdHolder
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.main.SelectScreenThemeTabAction

/**
 * The screen theme tab (the binding's shareButton is the l_screen_theme tab): like the other tabs
 * it counts the click toward the banner and, unless page 0 is already shown, moves there after the
 * full-screen ad.
 */
class ScreenThemeTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.bannerAdState++
        if (activity.bannerAdState == 2) {
            activity.showBannerAd()
        }
        if (activity.binding.viewPager.currentItem != 0) {
            NativeAdLoader.getInstance()
                .showAd(activity, AdHolder.fullScreenAd, SelectScreenThemeTabAction(activity))
        }
    }
}

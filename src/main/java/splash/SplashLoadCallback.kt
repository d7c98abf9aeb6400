package splash

import app.settings.ActivityNavigator
import com.belvarex.themes.dialercolor3.ui.component.splash.SplashActivity
import adcallback.AdCallback

/**
 * The splash interstitial's next step: once the ad is closed, failed or timed out, the splash moves on
 * to the language screen.
 */
class SplashLoadCallback(private val activity: SplashActivity) : AdCallback() {

    override fun performAction() {
        if (!activity.isFinishing) {
            ActivityNavigator.startLanguageActivity(activity, null)
            activity.finish()
        }
    }
}

package splash

import com.belvarex.themes.dialercolor3.ui.component.splash.SplashActivity

/**
 * Waits, at most MAX_WAIT_MS, for the remote config to be fetched, then loads the splash ads on the
 * main thread, which moves the splash on.
 */
class SplashLoadThread(private val activity: SplashActivity) : Thread() {

    override fun run() {
        var waited = 0L
        while (!activity.configFetched && waited < MAX_WAIT_MS) {
            sleep(STEP_MS)
            waited += STEP_MS
        }
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                SplashActivity.loadAds(activity)
            }
        }
    }

    companion object {
        const val STEP_MS = 100L
        const val MAX_WAIT_MS = 5000L
    }
}

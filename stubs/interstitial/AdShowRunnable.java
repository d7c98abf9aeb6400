// Stand-in for the ad wrapper library's "show the pending splash interstitial" step, run when the splash comes
// back to the front (a vendor AdMob wrapper that no registry serves).
package interstitial;

import android.app.Activity;

import admanager.AdManager;
import adcallback.AdCallback;

public class AdShowRunnable implements Runnable {
    private final AdManager adManager;
    private final AdCallback callback;

    public AdShowRunnable(AdManager adManager, Activity activity, AdCallback callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (adManager.splashAd != null && !adManager.adShown) adManager.showSplashAd(callback);
    }
}

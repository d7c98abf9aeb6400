// Stand-in for the ad wrapper library's splash "least waiting time is over" step (a vendor AdMob wrapper that no
// registry serves): shows the splash interstitial if it is loaded, else lets it show as soon as it is.
package interstitial;

import android.app.Activity;

import admanager.AdManager;
import adcallback.AdCallback;

public class DelayedAdRunnable implements Runnable {
    private final AdManager adManager;
    private final AdCallback listener;

    public DelayedAdRunnable(AdManager adManager, Activity activity, AdCallback listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        adManager.adRequested = true;
        if (adManager.splashAd != null && !adManager.adShown) adManager.showSplashAd(listener);
    }
}

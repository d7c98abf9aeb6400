// Stand-in for the ad wrapper library's splash interstitial load callback (a vendor AdMob wrapper that no
// registry serves): a loaded ad waits for the least waiting time (DelayedAdRunnable), then shows; a failed load
// ends the splash wait at once.
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import admanager.AdManager;
import admodel.FullScreenAd;
import adcallback.AdCallback;

public class AdLoadCallback extends AdCallback {
    private final AdManager adManager;
    private final AdCallback listener;

    public AdLoadCallback(AdManager adManager, Activity activity, AdCallback listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void onFullScreenAdLoaded(FullScreenAd fullScreenAd) {
        adManager.loading = false;
        adManager.splashAd = fullScreenAd;
        if (adManager.adRequested && !adManager.adShown) adManager.showSplashAd(listener);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adManager.loading = false;
        if (adManager.adShown) return;
        if (adManager.timeoutHandler != null) adManager.timeoutHandler.removeCallbacks(adManager.timeoutRunnable);
        adManager.adShown = true;
        listener.onAdFailedToLoad(error);
        listener.performAction();
    }
}

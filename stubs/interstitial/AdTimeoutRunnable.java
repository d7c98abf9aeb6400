// Stand-in for the ad wrapper library's splash interstitial timeout (a vendor AdMob wrapper that no registry
// serves): when no ad was shown by then, the splash stops waiting and goes on.
package interstitial;

import android.app.Activity;

import admanager.AdManager;
import adcallback.AdCallback;

public class AdTimeoutRunnable implements Runnable {
    private final AdManager adManager;
    private final AdCallback listener;

    public AdTimeoutRunnable(AdManager adManager, Activity activity, AdCallback listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        adManager.loading = false;
        if (adManager.adShown) return;
        adManager.adShown = true;
        listener.performAction();
    }
}

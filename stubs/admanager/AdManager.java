// Stand-in for the ad wrapper library's interstitial manager (a vendor AdMob wrapper that no registry serves).
// A load answers at once with a plain ad object; a shown ad closes at once. MobileAds.failLoads (a test hook)
// makes loads fail.
package admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

import admodel.FullScreenAd;
import adcallback.AdCallback;

public class AdManager {
    private static AdManager instance;

    public String eventToken;
    public Context context;
    public boolean disableFanInter;
    public boolean enableLibFailover;

    /** Splash interstitial: shown, or given up on. */
    public boolean adShown;
    /** Splash interstitial: the least waiting time is over, so it shows as soon as it is loaded. */
    public boolean adRequested;
    public boolean loading;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    /** Splash interstitial: loaded, not shown yet. */
    public FullScreenAd splashAd;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public static AdSize getAdSize(Activity activity, boolean collapsible, String adUnitId) {
        return AdSize.BANNER;
    }

    public void loadInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        if (MobileAds.failLoads) {
            callback.onAdFailedToLoad(MobileAds.noFill());
        } else {
            callback.onFullScreenAdLoaded(new FullScreenAd());
        }
    }

    /** Shows the loaded splash interstitial: it closes at once, then the callback's next step runs. */
    public void showSplashAd(AdCallback callback) {
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        adShown = true;
        splashAd = null;
        callback.performAction();
    }
}

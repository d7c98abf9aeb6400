// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, not served here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test hook: while true, every ad load of the stand-ins (here and in the ad wrapper) fails with no fill. */
    public static boolean failLoads = false;

    /** Initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("MobileAds", "initialize (stand-in)");
        listener.onInitializationComplete(new InitializationStatus() {});
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        Log.d("MobileAds", "setRequestConfiguration (stand-in)");
    }

    /** The error a failing load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill (stand-in)", "com.google.android.gms.ads");
    }
}

// Stand-in for the Adjust attribution SDK (adjust-android): calls are accepted and logged; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
        Log.d("Adjust", "onCreate " + config + " (stand-in: nothing is sent)");
    }

    public static void onResume() {
        Log.d("Adjust", "onResume");
    }

    public static void onPause() {
        Log.d("Adjust", "onPause");
    }
}

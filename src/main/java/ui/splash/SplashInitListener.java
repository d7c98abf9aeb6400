/*
 * Receives the completion callback from the Google Mobile Ads SDK initialization and takes no
 * action on it.
 */
package ui.splash;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // The initialization status is not used.
    }
}

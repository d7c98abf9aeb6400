/*
 * Registered by SplashInjectableActivity, it runs once when the context becomes available, guarded
 * by the injected flag. It casts the generated component to SplashNavigator and calls
 * navigateNext.
 */
package ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectListener implements OnContextAvailableListener {
    public final SplashInjectableActivity activity;

    public SplashInjectListener(SplashInjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SplashInjectableActivity inj = this.activity;
        if (!inj.injected) {
            inj.injected = true;
            SplashNavigator navigator = (SplashNavigator) inj.generatedComponent();
            navigator.navigateNext();
        }
    }
}

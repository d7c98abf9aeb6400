/*
 * Sets the activity's injected flag, then casts its generated component to BaseInjector and calls
 * injectSplash, so any later context-available callback does nothing.
 */
package app.base2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by HiltBaseActivity's constructor; injects once when the context first becomes available.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextAvailableInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the cast, so it stays true even if the cast throws.
            activity.injected = true;
            ((BaseInjector) activity.generatedComponent()).injectSplash();
        }
    }
}

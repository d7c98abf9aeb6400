package app.background.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that signals when the context is available for the BaseHiltActivity.
 * It triggers the injection process once the context is ready.
 *
 * @param owner The reference to the BaseHiltActivity that is being listened to.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    /**
     * Constructor to initialize the ContextAvailableListener with the given owner.
     *
     * @param owner The reference to the BaseHiltActivity.
     */
    public ContextAvailableListener(BaseHiltActivity owner) {
        this.owner = owner;
    }

    /**
     * Called when the context is available.
     * Triggers the injection process if it has not been completed yet.
     *
     * @param context The context that is available.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Inject the component if it hasn't been injected already
        // The flag keeps inject() to at most one run, even if the context-available event fires
        // again.
        if (!owner.injected) {
            // The flag is set before inject() runs, so an inject() that throws is not retried on a
            // later event.
            owner.injected = true;
            // The object from generatedComponent() must implement DeepEditBgrInjector, or this cast throws.
            DeepEditBgrInjector injector = (DeepEditBgrInjector) owner.generatedComponent();
            injector.inject();
        }
    }
}

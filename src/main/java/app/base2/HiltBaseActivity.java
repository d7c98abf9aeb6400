/*
 * Base activity that sets up Hilt injection for its subclasses. The constructor registers a
 * ContextAvailableInjector, which runs once the activity has a context. generatedComponent builds
 * a single ActivityComponentManager under componentLock the first time it is called and reuses it
 * after that. View models are created through the Hilt activity factory, which wraps the
 * superclass default.
 */
package app.base2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed manager from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so that Hilt can wrap it rather than replace it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final java.lang.Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(HiltBaseActivity.this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

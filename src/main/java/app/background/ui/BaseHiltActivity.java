package app.background.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity class for Hilt-based activities.
 *
 * This class extends BaseActivity and implements the component holder interface to provide
 * support for Hilt dependency injection. It initializes the component manager
 * and handles the injection of dependencies once the context is available.
 *
 * @param <VB> The type of the ViewDataBinding associated with this activity.
 */
public abstract class BaseHiltActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Volatile is needed so the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Constructor for the BaseHiltActivity.
     * Initializes the injected flag to false and adds a listener
     * to handle context availability.
     */
    public BaseHiltActivity() {
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Returns the default view model factory of the superclass, wrapped for dependency injection.
     *
     * @return The ViewModelProvider.Factory instance.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component held by the component manager.
     * If the component manager is not initialized, it will create a new instance.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, so at
        // most one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Past the block the manager is non-null. Every call goes to that same instance.
        return this.componentManager.generatedComponent();
    }
}

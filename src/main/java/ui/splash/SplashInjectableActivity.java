/*
 * Splash base activity that connects a data-binding screen to Hilt. The constructor registers
 * SplashInjectListener for the first context callback. generatedComponent builds its
 * ActivityComponentManager once, using double-checked locking on a volatile field. Hilt's factory
 * wraps the default ViewModel factory.
 */
package ui.splash;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashInjectableActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set by SplashInjectListener, so navigateNext is reached at most once per instance.
     */
    public boolean injected = false;

    public SplashInjectableActivity() {
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

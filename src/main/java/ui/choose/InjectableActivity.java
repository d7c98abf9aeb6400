/*
 * Base activity that connects a data-binding screen to Hilt. The constructor registers
 * ActivityInjectListener, which triggers injection once the context exists. generatedComponent
 * creates the ActivityComponentManager lazily under a lock. ViewModels from the default factory
 * come from Hilt's factory, which wraps the normal one.
 */
package ui.choose;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set by ActivityInjectListener on its first call, so inject runs at most once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the creating thread's write visible to
        // later reads made without the lock.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}

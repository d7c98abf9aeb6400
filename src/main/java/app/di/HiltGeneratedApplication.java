/*
 * Base application class that owns the singleton component. The component manager creates
 * SingletonComponentImpl from this application's context on the first request, and
 * generatedComponent() returns it. onCreate runs the startup injection before the superclass
 * onCreate.
 */
package app.di;

import androidx.annotation.CallSuper;

import appbase.BaseApplication;

import com.belvarex.themes.dialercolor3.app.GlobalApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltGeneratedApplication extends BaseApplication implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * The supplier runs only when the manager first needs the component, so the singleton graph is
     * not built when the application object is constructed.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(HiltGeneratedApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Inject the application once, before the platform callback runs.
        if (!injected) {
            injected = true;
            // This cast holds because SingletonComponentImpl extends SingletonComponentBase, which
            // implements GlobalAppInjector.
            GlobalAppInjector injector = (GlobalAppInjector) componentManager.generatedComponent();
            // This cast requires the concrete application to be a GlobalApp; any other subclass
            // fails here with ClassCastException.
            GlobalApp app = (GlobalApp) this;
            injector.onStartup();
        }
        super.onCreate();
    }
}

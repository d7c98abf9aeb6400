package app.di;

import androidx.annotation.CallSuper;

import appbase.BaseApplication;

import com.belvarex.themes.dialercolor3.app.GlobalApp;

import components.ComponentHolder;

public abstract class HiltGeneratedApplication extends BaseApplication implements ComponentHolder {
    /**
     * Keeps startup injection from running twice if onCreate is called again on this instance.
     */
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.o();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Inject the application once, before the platform callback runs.
        if (!injected) {
            // Set before injecting, so a re-entrant call skips injection.
            injected = true;
            GlobalAppInjector injector = (GlobalAppInjector) componentManager.o();
            // Throws ClassCastException unless the running application is a GlobalApp.
            GlobalApp app = (GlobalApp) this;
            injector.onStartup();
        }
        // The superclass runs after injection, so its startup code sees the injected state.
        super.onCreate();
    }
}

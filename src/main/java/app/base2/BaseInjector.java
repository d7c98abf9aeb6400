package app.base2;

/**
 * Implemented by the activity component; ContextAvailableInjector calls it once per activity.
 */
public interface BaseInjector {
    void injectSplash();
}

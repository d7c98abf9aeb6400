package app.di;

/**
 * Implemented by the singleton component; HiltGeneratedApplication calls it once at startup.
 */
public interface GlobalAppInjector {
    void onStartup();
}

package screens;

/**
 * Implemented by the activity component for the call screen.
 */
public interface ScreenInjector {
    void injectScreen();
}

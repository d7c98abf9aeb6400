/*
 * Declares one no-argument callback, navigateNext, which SplashInjectListener invokes.
 */
package ui.splash;

public interface SplashNavigator {
    void navigateNext();
}

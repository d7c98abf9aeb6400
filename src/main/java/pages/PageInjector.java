package pages;

/**
 * Implemented by the activity component for the avatar picker.
 */
public interface PageInjector {
    void injectPage();
}

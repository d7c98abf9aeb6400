package ui.choose;

/**
 * Implemented by the activity component for the see-more screen.
 */
public interface ChooseInjector {
    void injectBackground();
}

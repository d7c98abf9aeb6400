package app.theme.edit;

/**
 * Implemented by the activity component for the deep-edit screen.
 */
public interface EditInjector {
    void injectEdit();
}

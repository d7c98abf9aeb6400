package app.theme.edit;

/**
 * Implemented by the activity component for the create-theme screen.
 */
public interface CreateInjector {
    void injectCreate();
}

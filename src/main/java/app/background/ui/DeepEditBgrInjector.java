package app.background.ui;

/**
 * Interface for the deep-edit injector.
 * This interface is used to inject the dependencies of the activity.
 */
public interface DeepEditBgrInjector {

    /**
     * Injects the dependencies of the activity.
     */
    void inject();
}

package app.background.ui;

/**
 * Interface for the on-injected listener.
 * This interface is used to inject the dependencies of the activity.
 */
public interface OnInjectedListener {

    /**
     * Injects the dependencies of the activity.
     */
    void inject();
}

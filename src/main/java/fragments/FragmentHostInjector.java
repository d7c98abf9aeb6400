package fragments;

/**
 * Implemented by the activity component for the activity that hosts the tab fragments.
 */
public interface FragmentHostInjector {
    void injectFragmentHost();
}

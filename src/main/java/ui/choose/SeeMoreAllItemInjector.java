package ui.choose;

/**
 * Implemented by the activity component; ActivityInjectListener calls it once per activity.
 */
public interface SeeMoreAllItemInjector {
    void inject();
}

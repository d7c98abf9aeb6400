/*
 * Carries the activity component that created it; ActivityComponentImpl.fragmentComponentBuilder
 * makes a new one on each call.
 */
package app.di;

public final class FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

}

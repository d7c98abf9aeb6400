package app.di;

public final class ViewComponentBuilder {
    public final ActivityComponentImpl activityComponent;

    /**
     * The singleton and retained components are accepted but not stored.
     */
    public ViewComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

}

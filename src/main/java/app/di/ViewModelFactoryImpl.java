package app.di;

import viewmodelbuilder.ViewModelBuilder;

/**
 * Holds the singleton and retained components used to build view models; it stores no activity.
 */
public final class ViewModelFactoryImpl implements ViewModelBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}

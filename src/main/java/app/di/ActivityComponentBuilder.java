package app.di;

import android.app.Activity;

/**
 * Holds the parent components for one activity; the activity field is not set by the constructor
 * and stays null until assigned.
 */
public final class ActivityComponentBuilder {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}

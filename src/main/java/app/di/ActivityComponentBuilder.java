/*
 * Builds ActivityComponentImpl objects for the Hilt activity component manager. The retained
 * component supplies the parent components through the constructor, the caller sets the activity,
 * and then build() is called.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call returns a new component bound to the same singleton and retained components,
        // so every activity reaches the same application-wide objects.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }

}

/*
 * Builds the activity-retained component on request and hands it the stored singleton component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Carries only the application-wide component, so no activity state reaches it.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Each call creates a new component, and the builder keeps no instance of its own.
        return new ActivityRetainedComponentImpl(singletonComponent);
    }

}

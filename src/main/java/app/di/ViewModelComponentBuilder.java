/*
 * Builds ViewModelComponentImpl objects for the Hilt view model factory. ActivityComponentImpl
 * creates one builder per factory request from its singleton and retained components, and Hilt
 * then supplies the saved state handle and lifecycle and calls build().
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // No view model reads its SavedStateHandle or ViewModelLifecycle, so both are accepted and dropped.
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each build() returns a new component tied to the same two parents, so view models share
        // the application's singleton objects.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }

}

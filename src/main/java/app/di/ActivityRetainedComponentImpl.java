/*
 * Implements the retained component that sits between the singleton component and each activity
 * component. It passes the singleton component and itself into every ActivityComponentBuilder it
 * creates. It also serves one retained lifecycle, created lazily.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SingletonComponentImpl singletonComponent;

    /**
     * Each get() makes a fresh RetainedLifecycleImpl. The unchecked cast to T holds because this
     * provider is only wrapped as a provider of ActivityRetainedLifecycle.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }

    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Returns a fresh builder on each call, so each activity gets its own component over the
        // shared parents.
        return new ActivityComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.retainedLifecycleProvider.get();
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Memoized so that all callers of getActivityRetainedLifecycle() on this component share one retained lifecycle.
        this.retainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>());
    }

}

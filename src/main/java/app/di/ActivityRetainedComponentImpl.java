package app.di;

import factories.RetainedLifecycleImpl;
import inject.Provider;
import lifecycle.RetainedLifecycle;
import memo.Memoizer;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final Provider<RetainedLifecycle> activityRetainedComponentProvider;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SingletonComponentImpl singletonComponent;

    /**
     * Builds a new RetainedLifecycleImpl on every get. The memoizing wrapper in the constructor
     * limits this to one per component.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }

    }

    @Override
    public final ActivityComponentBuilder a() {
        ActivityComponentBuilder activityComponentBuilder = new ActivityComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
        return activityComponentBuilder;
    }

    @Override
    public final RetainedLifecycle b() {
        // Returns the same instance on every call because the provider is memoized.
        return this.activityRetainedComponentProvider.get();
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Memoized so that all callers of b() on this component share one retained lifecycle.
        this.activityRetainedComponentProvider = Memoizer.memoize(new ActivityRetainedSwitchingProvider<>());
    }

}

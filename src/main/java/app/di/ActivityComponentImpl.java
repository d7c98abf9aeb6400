/*
 * Implements the activity-level component. It holds the application-wide singleton component and
 * the retained component it was built from, and hands both down to fragment and view model
 * builders. It also gives the Hilt view model factory the set of view model keys it may create.
 * The injector and navigator methods required by ActivityComponentBase have empty bodies, so
 * calling them leaves the activity unchanged.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Self reference, passed to child builders so that fragment components can reach back to this
     * activity component.
     */
    public final ActivityComponentImpl activityComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Returns a new builder on each call, and every fragment created under this activity gets the
     * same three parent components.
     */
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    /**
     * Like the other inject and navigate methods here, this has an empty body: it sets no fields
     * and returns at once.
     */
    @Override
    public final void injectApplyTheme() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void navigateNext() {
    }

    @Override
    public final void injectEdit() {
    }

    @Override
    public final void injectCreate() {
    }

    @Override
    public final void injectScreen() {
    }

    @Override
    public final void injectBackground() {
    }

    @Override
    public final void injectFragmentHost() {
    }

    @Override
    public final void injectPage() {
    }

    // Keys of the view models this activity can create, paired with a builder for their component.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These keys must match the keys in ViewModelComponentImpl.getHiltViewModelMap exactly, or a view model
        // is not found. ImmutableSet.of takes six leading values plus an array for the rest: 6 + 5 =
        // 11 keys.
        ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.call.CallActivityViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.fragement.diy.DIYViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel",
                "com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel",
                new String[]{"com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.splash.SplashViewModel",
                "com.belvarex.themes.dialercolor3.ui.component.fragement.used.UsedViewModel"});
        // A new builder on each call. It holds the shared singleton and retained components, not
        // this activity.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
        // The Hilt factory uses the key set to decide which view models are created through the
        // view model component that this builder produces.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final void injectSplash() {
    }

    /**
     * Both parents are stored as given, and nothing else is created until a builder or factory
     * method is called.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}

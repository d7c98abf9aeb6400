/*
 * Supplies view models by class name. getHiltViewModelMap returns an immutable map from each fully
 * qualified class name to a provider. Each provider is a ViewModelSwitchingProvider that holds the
 * singleton component and an integer id. Its get switches on that id and calls the matching
 * constructor, drawing dependencies from the singleton's repository, API service and database
 * providers. The constructor fixes the eleven ids, so each field, its id and its switch case must
 * stay in step.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel;
import com.belvarex.themes.dialercolor3.ui.component.call.CallActivityViewModel;
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel;
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel;
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel;
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel;
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel;
import com.belvarex.themes.dialercolor3.ui.component.fragement.diy.DIYViewModel;
import com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel;
import com.belvarex.themes.dialercolor3.ui.component.fragement.used.UsedViewModel;
import com.belvarex.themes.dialercolor3.ui.component.splash.SplashViewModel;

import api.ThemeApiHelper;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import repository.MainRepository;

/**
 * Maps each view model's class name to a provider for it.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * Not memoized, so every get creates a new view model. The repository, API service and
     * database it receives are still the shared singletons.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

        /**
         * Source of the shared dependencies; every case reads its providers from here.
         */
        public final SingletonComponentImpl singletonComponent;

        /**
         * Selects the switch case in get; set once by the component constructor.
         */
        public final int id;

        /**
         * Does no checking, so a provider with an id outside 0 to 10 constructs without error and
         * fails only when get is called.
         */
        public ViewModelSwitchingProvider(
                SingletonComponentImpl singletonComponent,
                int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * The casts to T are unchecked and erased, so a view model of the wrong type surfaces at
         * the caller's use of the result, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            SingletonComponentImpl singletonComponent = this.singletonComponent;
            int id = this.id;
            // Ids 0 to 10, one per view model. Any other id throws AssertionError.
            switch (id) {
                case 0:
                    // com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel 
                    return (T) (new ApplyViewModel(singletonComponent.repositoryProvider.get()));

                case 1:
                    // com.belvarex.themes.dialercolor3.ui.component.call.CallActivityViewModel 
                    Intrinsics.checkNotNullParameter(singletonComponent.repositoryProvider.get(), "mainRepository");
                    return (T) (new CallActivityViewModel());

                case 2:
                    // com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel 
                    {
                        // The repository provider already builds the API service, so the following
                        // get returns that same memoized instance.
                        MainRepository repository = singletonComponent.repositoryProvider.get();
                        ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
                        return (T) (new CreateViewModel(apiService, repository));
                    }

                case 3:
                    // com.belvarex.themes.dialercolor3.ui.component.fragement.diy.DIYViewModel 
                    {
                        // Follows the same pattern as case 2: the repository is fetched first,
                        // then the API service, and they are passed to the constructor in the
                        // opposite order.
                        MainRepository repository = singletonComponent.repositoryProvider.get();
                        ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
                        return (T) (new DIYViewModel(apiService, repository));
                    }

                case 4:
                    // com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel 
                    {
                        MainRepository repository = singletonComponent.repositoryProvider.get();
                        ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
                        return (T) (new DeepEditAvatarModel(apiService, repository));
                    }

                case 5:
                    // com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel 
                    {
                        MainRepository repository = singletonComponent.repositoryProvider.get();
                        ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
                        return (T) (new DeepEditBackgroundViewModel(apiService, repository));
                    }

                case 6:
                    // com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel 
                    {
                        MainRepository repository = singletonComponent.repositoryProvider.get();
                        ThemeApiHelper apiService = singletonComponent.apiServiceProvider.get();
                        return (T) (new DeepEditViewModel(apiService, repository));
                    }

                case 7:
                    // com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel 
                    return (T) (new ScreenThemeViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.repositoryProvider.get()));

                case 8:
                    // com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel 
                    return (T) (new SeeMoreViewModel(singletonComponent.apiServiceProvider.get(), singletonComponent.repositoryProvider.get()));

                case 9:
                    // com.belvarex.themes.dialercolor3.ui.component.splash.SplashViewModel 
                    return (T) (new SplashViewModel());

                case 10:
                    // com.belvarex.themes.dialercolor3.ui.component.fragement.used.UsedViewModel 
                    return (T) (new UsedViewModel(singletonComponent.databaseProvider.get()));

                default:
                    // AssertionError(Object) turns the id into the message, so the unknown value
                    // appears in the stack trace.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Each provider field is put into the map under its class name. The id it was given in the
     * constructor picks the case in get.
     */
    public final ViewModelSwitchingProvider applyViewModelProvider;

    public final ViewModelSwitchingProvider callActivityViewModelProvider;

    public final ViewModelSwitchingProvider createViewModelProvider;

    public final ViewModelSwitchingProvider deepEditAvatarModelProvider;

    public final ViewModelSwitchingProvider deepEditBackgroundViewModelProvider;

    public final ViewModelSwitchingProvider deepEditViewModelProvider;

    public final ViewModelSwitchingProvider diyViewModelProvider;

    public final ViewModelSwitchingProvider screenThemeViewModelProvider;

    public final ViewModelSwitchingProvider seeMoreViewModelProvider;

    public final ViewModelSwitchingProvider splashViewModelProvider;

    public final ViewModelSwitchingProvider usedViewModelProvider;

    /**
     * The retained component is accepted but not stored.
     */
    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {

        // Ids do not follow field order: DIY is 3, and the deep edit models are 4 to 6. Each
        // field's id must match the switch case that builds its view model.
        this.applyViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 0);
        // All providers share one singleton component; only the id differs.
        this.callActivityViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 1);
        this.createViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 2);
        // For example, deepEditAvatarModelProvider.get() switches on 4 and returns a new
        // DeepEditAvatarModel built from the API service and the repository.
        this.deepEditAvatarModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 4);
        this.deepEditBackgroundViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 5);
        this.deepEditViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 6);
        this.diyViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 3);
        this.screenThemeViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 7);
        this.seeMoreViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 8);
        this.splashViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 9);
        this.usedViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponent, 10);
    }

    /**
     * A new map is built on every call, but its values are the same provider fields, so repeated
     * calls share providers. For example, the key ending in DIYViewModel maps to
     * diyViewModelProvider, whose get runs case 3.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // 11 equals the number of put calls below; change both together.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(11);
        // Keys are fully qualified class names and must match the key set in
        // ActivityComponentImpl.getHiltInternalFactoryFactory.
        builder.put("com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel", applyViewModelProvider);
        // The built map iterates in the order the entries were put.
        builder.put("com.belvarex.themes.dialercolor3.ui.component.call.CallActivityViewModel", callActivityViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateViewModel", createViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.fragement.diy.DIYViewModel", diyViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarModel", deepEditAvatarModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel", deepEditBackgroundViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel", deepEditViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel", screenThemeViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel", seeMoreViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.splash.SplashViewModel", splashViewModelProvider);
        builder.put("com.belvarex.themes.dialercolor3.ui.component.fragement.used.UsedViewModel", usedViewModelProvider);
        // Guava's build throws IllegalArgumentException if a key was put twice, so a duplicated
        // class name fails here instead of hiding one of the providers.
        return builder.build();
    }
}

/*
 * Declares the activity-level component type. It is one abstract class that combines the
 * per-screen injector interfaces, the splash navigator, the Hilt activity view model entry point
 * and the activity component marker, so a single ActivityComponentImpl object can be cast to
 * whichever of these a screen asks for.
 */
package app.di;

import app.applytheme.ApplyThemeInjector;
import app.background.ui.DeepEditBgrInjector;
import app.base2.BaseInjector;
import app.theme.edit.CreateInjector;
import app.theme.edit.EditInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import fragments.FragmentHostInjector;
import pages.PageInjector;
import screens.ScreenInjector;
import ui.choose.ChooseInjector;
import ui.choose.SeeMoreAllItemInjector;
import ui.splash.SplashNavigator;

public abstract class ActivityComponentBase implements ApplyThemeInjector, BaseInjector, ChooseInjector, EditInjector, CreateInjector, ScreenInjector, DeepEditBgrInjector, FragmentHostInjector, PageInjector, SplashNavigator, SeeMoreAllItemInjector, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, GeneratedComponent {

}

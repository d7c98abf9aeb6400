package app.di;

import app.applytheme.ReadyCallback;
import app.background.ui.OnInjectedListener;
import app.base2.BaseInjector;
import app.theme.edit.CreateInjector;
import app.theme.edit.EditInjector;
import components.GeneratedComponent;
import factories.DefaultFactories;
import fragments.FragmentHostInjector;
import pages.PageInjector;
import screens.ScreenInjector;
import ui.choose.ChooseInjector;
import ui.splash.SplashNavigator;

/**
 * Gathers every activity-level injector and entry point interface, so a single
 * ActivityComponentImpl serves all of them.
 */
public abstract class ActivityComponentBase implements ReadyCallback, BaseInjector, ChooseInjector, EditInjector, CreateInjector, ScreenInjector, OnInjectedListener, FragmentHostInjector, PageInjector, SplashNavigator, DefaultFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {

}

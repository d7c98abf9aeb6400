package app.di;

import app.theme.ThemeInjector;
import app.theme.diy.DiyInjector;
import components.GeneratedComponent;
import factories.DefaultFactories;
import theme.ThemeListInjector;

/**
 * Combines the theme injectors and the fragment entry point into one type.
 */
public abstract class ServiceComponentBase implements DiyInjector, ThemeInjector, ThemeListInjector, DefaultFactories.FragmentEntryPoint, GeneratedComponent {

}

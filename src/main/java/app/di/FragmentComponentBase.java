/*
 * Declares the fragment-level component type, combining the fragment injector interfaces with the
 * Hilt fragment view model entry point so that one object serves them all.
 */
package app.di;

import app.theme.ThemeInjector;
import app.theme.diy.DiyInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import theme.ThemeListInjector;

public abstract class FragmentComponentBase implements DiyInjector, ThemeInjector, ThemeListInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}

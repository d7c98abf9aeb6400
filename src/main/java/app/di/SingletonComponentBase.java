package app.di;

import components.GeneratedComponent;
import fragmentfix.ContextFix;

/**
 * Implementing GlobalAppInjector here lets the application cast its component to it at startup.
 */
public abstract class SingletonComponentBase implements GlobalAppInjector, ContextFix.SettingsEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {

}

package theme;

/**
 * Fragment injector of the fragment component; no fragment has injected fields.
 */
public interface ThemeListInjector {
}

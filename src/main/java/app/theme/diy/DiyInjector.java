package app.theme.diy;

/**
 * Fragment injector of the fragment component; no fragment has injected fields.
 */
public interface DiyInjector {
}

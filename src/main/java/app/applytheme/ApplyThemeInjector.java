/*
 * Implemented by the generated component and called once per activity to inject it.
 */
package app.applytheme;

public interface ApplyThemeInjector {
    void injectApplyTheme();
}

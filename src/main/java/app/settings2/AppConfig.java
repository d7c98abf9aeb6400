/*
 * Holds fixed settings: the STANDALONE launch mode, and enabled set to true.
 */
package app.settings2;

public final class AppConfig {

    public final LaunchMode mode;

    public final boolean enabled = true;

    public AppConfig() {
        this.mode = LaunchMode.STANDALONE;
    }
}

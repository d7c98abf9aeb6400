// Stands in for the launch-mode enum of the unnamed SDK whose config app.settings2.AppConfig copies: the one
// mode that AppConfig names.
package app.settings2;

public enum LaunchMode {
    STANDALONE
}

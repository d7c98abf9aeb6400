// Stand-in for the Adjust SDK's AdjustConfig (adjust-android): settings are kept for the log; nothing is sent.
package com.adjust.sdk;

import android.content.Context;

/**
 * Keeps only the token, environment and log level, which toString shows; each listener and flag
 * setter here has an empty body, whereas the Adjust SDK's AdjustConfig stores what they are given.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
    }

    public void setSendInBackground(boolean enabled) {
    }

    @Override
    public String toString() {
        return "AdjustConfig(token=" + appToken + ", " + environment + ", " + logLevel + ")";
    }
}

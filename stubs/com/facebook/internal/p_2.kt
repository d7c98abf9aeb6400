// The Facebook SDK names (obfuscated) that analytics/events, app/analytics and app/staging copies call, pointing at
// facebook-core's FetchedAppSettingsManager: the app's fetched settings, of which the copy reads the restrictive
// data setting (m).
package com.facebook.internal

object p_2 {
    class Settings(val m: String?)

    fun f(appId: String, forceRequery: Boolean): Settings? =
        FetchedAppSettingsManager.queryAppSettings(appId, forceRequery)?.let { Settings(it.restrictiveDataSetting) }
}

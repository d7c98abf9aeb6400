/*
 * Fetches ad feature flags from Firebase Remote Config and exposes them as boolean getters. init
 * must run first: it assigns the client, applies settings and defaults, and starts
 * fetchAndActivate. When that fetch completes, the object is marked initialized and the listener
 * is called. Until then every getter returns false; afterwards each getter reads its key from the
 * active config.
 */
package ads

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteAdConfig {
    /**
     * Assigned only in init; reading it earlier throws, so the getters check initialized before
     * touching it.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    @JvmField
     var initialized = false
    @JvmField
    var listener: RemoteConfigListener? = null
    /**
     * Passed as in-app defaults; a key missing from the active fetched config is read from here
     * instead.
     */
    @JvmField
      val defaults: HashMap<String, Any> = hashMapOf(
         "Inter_splash_image" to true,
         "native_language" to true,
         "Interstitial_onboarding" to true,
         "Interstitial_screen_theme" to true,
         "Interstitial_apply_all" to true,
         "native_onboarding" to true,
         "banner_home" to true,
         "banner_all" to true,
         "native_home" to true,
         "inter_click" to true,
         "native_permission" to true,
         "on_show_dialog_consent" to true,
         "native_set_theme" to true,
         "native_preview" to true,
         "on_native_language_click" to true,
         "on_native_language_click_2" to true,
         "Inter_home" to true,
         "Native_loading" to true,
         "Native_exit" to true,
         "banner_splash" to true,
         "native_diy" to true,
         "native_border" to true,
         "native_full_2_3" to true,
         "native_full_2_3_2" to true
     )
    @JvmStatic
    fun init( mListener: RemoteConfigListener) {
        this.listener= mListener;
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Within an hour of the last successful fetch, fetchAndActivate reuses cached values
            // instead of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Every key defaults to enabled until the fetched values are activated
        remoteConfig.setDefaultsAsync(defaults)

        remoteConfig.fetchAndActivate().addOnCompleteListener {
            initialized = true
            listener?.onConfigFetched()
        }
    }



    /**
     * Example: if called before the fetch completes, it returns false even though native_language
     * defaults to true; after completion it returns the active value. Any exception is printed and
     * also yields false.
     */
    @JvmStatic
    fun isNativeLanguageEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("native_language")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }



    /**
     * Follows the same pattern as isNativeLanguageEnabled, reading native_onboarding.
     */
    @JvmStatic
    fun isNativeOnboardingEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("native_onboarding")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    /**
     * Follows the same pattern, reading native_permission.
     */
    @JvmStatic
    fun isNativePermissionEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("native_permission")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    /**
     * Follows the same pattern, reading banner_all.
     */
    @JvmStatic
    fun isBannerAllEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("banner_all")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    /**
     * Follows the same pattern, reading native_home.
     */
    @JvmStatic
    fun isNativeHomeEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("native_home")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    /**
     * Gates loadSetThemeAd in AdHolder; follows the same pattern, reading native_set_theme.
     */
    @JvmStatic
    fun isNativeSetThemeEnabled(): Boolean {
            try {
                var isEnabled = false
                if (initialized) {
                    isEnabled = remoteConfig.getBoolean("native_set_theme")
                }
                return isEnabled
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    /**
     * Called once per init call, after the fetch completes with either outcome.
     */
    interface RemoteConfigListener {
        fun onConfigFetched()
    }

}

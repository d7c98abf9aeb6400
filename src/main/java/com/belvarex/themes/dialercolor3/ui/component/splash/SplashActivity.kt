/*
 * Runs the launch screen: it starts the mobile ads SDK and remote ad config, then either opens the
 * consent flow or starts a SplashLoadThread at once. Each of onNotUsingAdConsent, onConsentError
 * and onConsentSuccess records in canPersonalized whether ads may be personalized, may store a
 * preference, and then starts a SplashLoadThread. loadAds reads remote flags and network state to
 * choose which banner, native language and interstitial ads to request. It then either arms an
 * interstitial with delay and timeout handlers or opens the language screen. Separately, onResume
 * schedules an ad-show attempt whose callback also leads to the language screen.
 */
package com.belvarex.themes.dialercolor3.ui.component.splash

import android.app.Activity
import android.os.Handler
import android.util.Log
import ads.AdHolder
import ads.LanguageClickAdCallback
import ads.RemoteAdConfig
import ads.NativeLanguageAdCallback
import analytics.Analytics
import adcallback.AdCallback
import app.consent.ConsentManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.belvarex.themes.dialercolor3.R
import adconfig.AdConfig
import app.consent.ConsentCallback
import app.databinding.SplashAdBindingBase
import interstitial.AdLoadCallback
import admanager.AdManager
import interstitial.AdShowRunnable
import interstitial.AdTimeoutRunnable
import interstitial.DelayedAdRunnable
import adloader.NativeAdLoader
import download.model.isNetworkAvailable
import ui.splash.SplashInitListener
import ui.splash.SplashInjectableActivity
import splash.SplashLoadCallback
import splash.SplashLoadThread
import app.settings.ActivityNavigator
import app.settings.PreferencesHelper

class SplashActivity : SplashInjectableActivity<SplashAdBindingBase>(),
    RemoteAdConfig.RemoteConfigListener, ConsentCallback {
    @JvmField
    var configFetched = false

    /**
     * Starts as true, so ads stay personalized unless a consent status or a refusal turns it off.
     */
    @JvmField
    var canPersonalized = true

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initViews() {
        MobileAds.initialize(this, SplashInitListener())
        val isFirstOpen = prefs.getBoolean("KEY_SELECT_LANGUAGE", false)
        if (isFirstOpen) {

        }
        val hasCompleted = prefs.getBoolean("KEY_FIRST_ON_BOARDING", false)
        if (hasCompleted) {

        }

        // This activity implements RemoteConfigListener, and its onConfigFetched sets
        // configFetched.
        RemoteAdConfig.init(this)

        val hasConsent = prefs.getBoolean("key_confirm_consent", false)
        val isUserGlobal = prefs.getBoolean("key_is_user_global", false)

        // The form is shown only when consent was never confirmed, onNotUsingAdConsent has not
        // flagged the user, and a network is available. For example, a returning user with
        // key_confirm_consent true skips straight to the load thread.
        if (!hasConsent && !isUserGlobal && isNetworkAvailable()) {
            Analytics.getInstance().logEvent(null, "new_load_consent_1")
            ConsentManager.startFlow(this)
        } else {
            SplashLoadThread(this).start()
        }
    }

    override fun onConsentInitialized() {}

    override fun onNotUsingAdConsent() {
        Log.v("Kestrel", "onNotUsingAdConsent:")
        Analytics.getInstance().logEvent(null, "new_not_using_display_consent_1")
        // Storing this flag makes later launches skip the consent branch in initViews.
        PreferencesHelper.putPreference("key_is_user_global", true, prefs)
        canPersonalized = true
        SplashLoadThread(this).start()
    }

    override fun onConfigFetched() {
        configFetched = true
    }

    override fun onConsentStatus(status: Int) {
        // A status of 2 is the only value that disables personalization; any other value allows
        // it.
        canPersonalized = status != 2
        Log.v("~~~~~", "onConsentStatus: $status canPersonalized $canPersonalized")
    }

    override fun onConsentError(formError: FormError) {
        // A form error does not block launch: ads stay personalized and loading continues.
        canPersonalized = true
        Analytics.getInstance().logEvent(null, "consent_error_1")
        SplashLoadThread(this).start()
        Log.v("~~~~~", "onConsentError: " + formError.getMessage())
    }

    override fun onConsentSuccess(agreed: Boolean) {
        canPersonalized = agreed
        // Only agreement is stored. A refusal resets the consent information and leaves
        // key_confirm_consent unset, so the next launch with a network asks again unless the user
        // is flagged global.
        if (agreed) {
            Analytics.getInstance().logEvent(null, "new_agree_consent_1")
            PreferencesHelper.putPreference("key_confirm_consent", true, prefs)
        } else {
            ConsentManager.consentInformation?.reset()
            Analytics.getInstance().logEvent(null, "new_refuse_consent_1")
        }
        SplashLoadThread(this).start()
        Log.v("Kestrel", "onConsentSuccess: " + agreed)
    }

    override fun getActivity(): Activity? {
        return this
    }

    override fun onNotDebug() {
        Log.e("~~~~~", "isDebug: false")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one that share its affinity.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        NativeAdLoader.getInstance()

        val adManager = AdManager.getInstance()
        // Every resume posts a new AdShowRunnable one second later. Its callback's performAction
        // opens the language screen and finishes this activity.
        Handler(mainLooper).postDelayed(
            AdShowRunnable(adManager, this, object : AdCallback() {
                override fun performAction() {
                    ActivityNavigator.startLanguageActivity(this@SplashActivity, null)
                    finish()
                }
            }),
            1000L
        )
    }

    override fun onRequestShowDialog() {
        Analytics.getInstance().logEvent(null, "new_display_consent_1")
        Log.v("Kestrel", "onRequestShowDialog:")
    }

    companion object {
        @JvmField
        val INITIAL_CODE = 0

        @JvmStatic
        fun loadAds(activity: SplashActivity) {
            // A remote flag that cannot be read counts as off
            val showBanner = try {
                RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("banner_splash")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Without the banner flag or a network, the banner container is emptied instead of
            // loaded.
            if (showBanner && activity.isNetworkAvailable()) {
                NativeAdLoader.getInstance()
                NativeAdLoader.getInstance().load(activity, "")
            } else {
                activity.binding.frameLayout.removeAllViews()
            }

            val language =
                PreferencesHelper.getPreferences(activity).getBoolean("KEY_FIRST_LANGUAGE", false)
            Log.d("AdsConfig", "loadNativeLanguage: $language")

            // A native language ad is requested only if none is held yet. When the remote flag or
            // the network rules it out, any registered listener is told the ad failed.
            if (AdHolder.languageAd == null) {
                if (RemoteAdConfig.isNativeLanguageEnabled() && activity.isNetworkAvailable()) {
                    NativeAdLoader.getInstance()
                    val adId = ""
                    val languageAdId = ""

                    // KEY_FIRST_LANGUAGE chooses which of the two ad IDs is used.
                    NativeAdLoader.getInstance().load(
                        activity,
                        if (!language) adId else languageAdId,
                        R.layout.layout_native_language,
                        NativeLanguageAdCallback()
                    )
                } else {
                    AdHolder.nativeAdListener?.onAdFailed()
                }
            }

            val loadFirstLanguage =
                PreferencesHelper.getPreferences(activity).getBoolean("KEY_FIRST_LANGUAGE", false)

            // loadFirstLanguage makes the two click flags exclusive. Before the first language
            // choice only on_native_language_click can trigger a load, and after it only
            // on_native_language_click_2 can. For example, loadFirstLanguage false with both flags
            // on loads exactly one ad.
            if (AdHolder.languageClickAd == null) {
                val showLanguageClick = try {
                    RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("on_native_language_click")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (showLanguageClick && !loadFirstLanguage && activity.isNetworkAvailable()) {
                    NativeAdLoader.getInstance()
                    val adId = ""
                    NativeAdLoader.getInstance().load(
                        activity,
                        adId,
                        R.layout.layout_native_language,
                        LanguageClickAdCallback()
                    )
                }

                val showLanguageClick2 = try {
                    RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("on_native_language_click_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (showLanguageClick2 && loadFirstLanguage && activity.isNetworkAvailable()) {
                    NativeAdLoader.getInstance()
                    val adId = ""
                    NativeAdLoader.getInstance().load(
                        activity,
                        adId,
                        R.layout.layout_native_language,
                        LanguageClickAdCallback()
                    )
                }
            }

            val showInterSplash = try {
                RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("Inter_splash_image")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (showInterSplash && activity.isNetworkAvailable()) {
                NativeAdLoader.getInstance()
                val listener =
                    SplashLoadCallback(activity)

                val adManager = AdManager.getInstance()

                // Both flags are reset before each attempt. The delayed, timeout and load
                // callbacks below all receive adManager and the same listener.
                adManager.adShown = false
                adManager.adRequested = false

                AdConfig.getInstance()


                // A runnable fires after 5 seconds and a timeout after 25 seconds, alongside the
                // load callback, and all three share the listener.
                Handler().postDelayed(
                    DelayedAdRunnable(adManager, activity, listener),
                    5000L
                )


                // The timeout handler and runnable are kept on adManager, where the pending
                // timeout can be removed.
                adManager.timeoutHandler = Handler()

                adManager.timeoutRunnable =
                    AdTimeoutRunnable(
                        adManager,
                        activity,
                        listener
                    )

                adManager.timeoutHandler.postDelayed(
                    adManager.timeoutRunnable,
                    25000L
                )

                adManager.loading = true


                adManager.loadInterstitial(
                    activity,
                    "",
                    AdLoadCallback(adManager, activity, listener)
                )

                // Returning here leaves navigation to the interstitial callbacks. The lines below
                // run only when no interstitial is attempted.
                return
            }
            ActivityNavigator.startLanguageActivity(activity, null)
            activity.finish()
        }
    }
}

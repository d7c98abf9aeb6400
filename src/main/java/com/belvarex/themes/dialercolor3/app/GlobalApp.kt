/*
 * Sets up process-wide state when the app starts, then configures ads and attribution from one
 * AdConfig. onCreate records a static instance and the screen size, then calls
 * initConfigAdManager. That method fills the adConfig property and hands it to NativeAdLoader,
 * starts Adjust when ad-ID tracking is enabled, and gives non-main processes their own WebView
 * directory. It then initializes MobileAds, AdManager, the open-app ad manager and AppInitializer,
 * and finally exempts several activities from resume ads. The companion object holds the static
 * instance and screen size, and maps the phone's language to one of the selectable language items.
 */
package com.belvarex.themes.dialercolor3.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner

import app.di.HiltGeneratedApplication

import debug.DebugFlags

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.mia.admob.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.call.CallActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.splash.SplashActivity
import com.yalantis.ucrop.UCropActivity

import tracking.EventTrackingFailedListener

import tracking.AttributionListener
import tracking.EventTrackingSuccessListener
import tracking.SessionTrackingFailedListener
import tracking.SessionTrackingSuccessListener

import language.LanguageItem

import app.settings.LanguageCodes

import ui.splash.SplashInitListener
import admanager.AdManager

import adloader.NativeAdLoader

import initializer.AppInitializer

import adconfig.AdConfig
import adconfig.AdIdConfig

class GlobalApp : HiltGeneratedApplication() {

    /**
     * Sets the static instance and screen size before the ad setup runs, so code reached from
     * initConfigAdManager can already read them. The size comes from displayMetrics once, in
     * pixels, and is not updated later.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        initConfigAdManager()
    }

    private fun initConfigAdManager() {
        // Several of these starting values are replaced further down, so the values in effect are
        // the resource Facebook token, an adInterval of 25 and enableOpenAds true.
        val newConfig = AdConfig()
        newConfig.isSandbox = false
        newConfig.testDeviceIds = ArrayList<String>()
        newConfig.enableOpenAds = false
        newConfig.facebookClientToken = "client_token"
        newConfig.adInterval = 0
        newConfig.application = this
        adConfig = newConfig

        // Setting enabled to true here means the Adjust branch below is always taken.
        val adjustToken = resources.getString(R.string.adjust_token)
        val adId = AdIdConfig()
        adId.enabled = true
        adId.token = adjustToken

        adConfig.adIdConfig = adId
        adConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adConfig.eventToken = resources.getString(R.string.event_token)
        adConfig.adInterval = 25
        adConfig.openAdId = ""
        adConfig.enableOpenAds = true
        val loader = NativeAdLoader.getInstance()
        val appAdConfig = adConfig
        // Stops startup with a RuntimeException rather than giving the loader a null config.
        if (appAdConfig == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        loader.config = appAdConfig
        if (appAdConfig.adIdConfig?.enabled ?: false) {
            DebugFlags.adjustEnabled = true
            val token = appAdConfig.adIdConfig.token
            // isSandbox was set to false above, so this picks the production environment.
            val environment =
                if (appAdConfig.isSandbox) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            val application = loader.config.application
            var config = AdjustConfig(application, token, environment)
            // Verbose logging and background sending apply to every Adjust session the app starts.
            // The five listeners receive attribution changes and the success or failure of event
            // and session tracking.
            config.setLogLevel(LogLevel.VERBOSE)
            config.setPreinstallTrackingEnabled(true) // Set preinstall tracking status
            config.setOnAttributionChangedListener(AttributionListener())
            config.setOnEventTrackingSucceededListener(EventTrackingSuccessListener())
            config.setOnEventTrackingFailedListener(EventTrackingFailedListener())
            config.setOnSessionTrackingSucceededListener(SessionTrackingSuccessListener())
            config.setOnSessionTrackingFailedListener(SessionTrackingFailedListener())
            config.setSendInBackground(true)
            Adjust.onCreate(config)
            // Registered after Adjust.onCreate, so these activity callbacks run with Adjust
            // already configured.
            loader.config.application.registerActivityLifecycleCallbacks(NativeAdLoader.AdjustLifecycleCallbacks())
        }
        val adManager = AdManager.getInstance()
        val testDeviceIds = appAdConfig.testDeviceIds
        val eventToken = appAdConfig.eventToken
        // WebView data can't be shared between processes, so other processes get their own directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // The main process's name equals the package name, so only secondary processes get a
            // suffix. This must run before MobileAds.initialize, because a WebView data directory
            // suffix has to be set before the process first uses WebView.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, SplashInitListener())
        // The test device list is the empty list set at the top, so no device is registered as a
        // test device.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        adManager.eventToken = eventToken
        adManager.context = this
        // The manager is registered both as activity lifecycle callbacks and as a process
        // lifecycle observer. It sees which activity is current and also when the whole app
        // returns to the foreground. Its ad unit ID is assigned last.
        if (appAdConfig.enableOpenAds) {
            val manager = AppOpenManager.getInstance()
            val application = appAdConfig.application
            val openAdId = appAdConfig.openAdId
            manager.disableAdResumeByClickAction = false
            manager.application = application
            application.registerActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.appResumeAdId = openAdId
        }

        // clientToken is set before initialize so that initialization uses the Facebook token read
        // from resources.
        AppInitializer.clientToken = appAdConfig.facebookClientToken
        AppInitializer.initialize(this)

        AdManager.getInstance().disableFanInter = true
        AdManager.getInstance().enableLibFailover = true


        // App-open ads on resume are turned off while any of these six activities is showing:
        // splash, crop, main, the two edit screens and the call screen.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(UCropActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(DeepEditBgrActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(DeepEditAvatarActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(CallActivity::class.java)
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
         * Holding the Application statically does not outlive it, because it lives as long as the
         * process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp
        /**
         * Both dimensions stay 0 until onCreate runs.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0

        /**
         * Reads the first system locale, not the app's own locale. An unsupported language is
         * replaced by a code that no listed item carries, so the result is null. For example, a
         * phone set to German returns the German item if "de" is in supportedLanguages; otherwise
         * it returns null. Each call builds fresh items with the last flag false.
         */
        fun getDefaultLanguageItem(): LanguageItem? {
            var language = Resources.getSystem().configuration.locales.get(0).language //phone

            if (!LanguageCodes.supportedLanguages.contains(language)) {
                language = "" //default
            }

            val languageItems = ArrayList<LanguageItem>()
            languageItems.add(LanguageItem(R.drawable.ic_hindi, "Hindi", "hi", false));
            languageItems.add(LanguageItem(R.drawable.ic_spanish, "Spanish", "es", false));
            languageItems.add(LanguageItem(R.drawable.ic_croatia, "Croatian", "hr", false));
            languageItems.add(LanguageItem(R.drawable.ic_czech_republic, "Czech", "cs", false));
            languageItems.add(LanguageItem(R.drawable.ic_dutch, "Dutch", "nl", false));
            languageItems.add(LanguageItem(R.drawable.ic_english, "English", "en", false));
            languageItems.add(LanguageItem(R.drawable.ic_filipino, "Filipino", "fil", false));
            languageItems.add(LanguageItem(R.drawable.ic_france, "French", "fr", false));
            languageItems.add(LanguageItem(R.drawable.ic_german, "German", "de", false));
            languageItems.add(LanguageItem(R.drawable.ic_indonesian, "Indonesian", "in", false));
            languageItems.add(LanguageItem(R.drawable.ic_italian, "Italian", "it", false));
            languageItems.add(LanguageItem(R.drawable.ic_japanese, "Japanese", "ja", false));
            languageItems.add(LanguageItem(R.drawable.ic_korean, "Korean", "ko", false));
            languageItems.add(LanguageItem(R.drawable.ic_malay, "Malay", "ms", false));
            languageItems.add(LanguageItem(R.drawable.ic_polish, "Polish", "pl", false));
            languageItems.add(LanguageItem(R.drawable.ic_portugal, "Portuguese", "pt", false));
            languageItems.add(LanguageItem(R.drawable.ic_russian, "Russian", "ru", false));
            languageItems.add(LanguageItem(R.drawable.ic_serbian, "Serbian", "sr", false));
            languageItems.add(LanguageItem(R.drawable.ic_swedish, "Swedish", "sv", false));
            languageItems.add(LanguageItem(R.drawable.ic_turkish, "Turkish", "tr", false));
            languageItems.add(LanguageItem(R.drawable.ic_vietnamese, "Vietnamese", "vi", false));
            languageItems.add(LanguageItem(R.drawable.ic_china, "China", "zh", false));

            // This is a linear scan that returns the first item whose code equals the language.
            // Each code appears once, so the list order does not change the result.
            for (item in languageItems) {
                if (item.code == language) {
                    return item
                }
            }
            return null
        }
    }
}

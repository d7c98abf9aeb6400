/*
 * Shows a language picker and fills a native ad slot beneath it. The list is reordered using the
 * saved language code and an optional app-wide default language. initViews builds the adapter,
 * whose click handler marks the tapped language selected and, once per instance, swaps in the
 * click ad from AdHolder. Unless the screen is opened from settings, it also preloads onboarding
 * ads into AdHolder and shows the cached language ad. loadNativeAd and the adPending flag decide
 * which ad reaches binding.frameContent: once a show has started, later calls are ignored until a
 * click resets the flag.
 */
package com.belvarex.themes.dialercolor3.ui.component.language

import adloader.NativeAdLoader
import admodel.NativeAd
import ads.AdHolder
import ads.OnboardingFullScreenAdCallback
import ads.OnboardingAdCallback
import ads.RemoteAdConfig
import ads.OnboardingLastPageAdCallback
import android.util.Log
import app.base.BaseActivity
import app.databinding.AdsNativeBinding
import app.settings.PreferencesHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp
import language.LanguageAdCallback
import language.LanguageAdapter
import language.LanguageItem
import ui.choose.ActionClickListener
import download.model.isNetworkAvailable
import util.ShimmerUtil

class LanguageActivity : BaseActivity<AdsNativeBinding>() {

    private var adapter: LanguageAdapter? = null
    @JvmField
    var selectedLanguage: LanguageItem? = null
    /**
     * Becomes true once a show starts, and loadNativeAd does nothing while it is set. Only the
     * click path clears it.
     */
    private var adPending = false

    private var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * Keeps the languageClickAd swap to at most once for each activity instance.
     */
    private var shouldShowAd = true


    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initViews() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        // Selection is matched by icon resource, so every item sharing the tapped item's icon
        // becomes selected, and then the whole list is redrawn.
        adapter = LanguageAdapter(this) { lang ->
            adapter?.let { adapter ->

                adapter.items.forEach { item ->
                    item.isSelected = item.iconResId == lang.iconResId
                }
                adapter.notifyDataSetChanged()

            }

            selectedLanguage = lang

            val ad = AdHolder.languageClickAd

            if (ad != null && shouldShowAd) {
                // Cleared so that the click ad can replace a language ad whose show has already
                // started.
                adPending = false
                loadNativeAd(ad)
                // Set after the show request, replacing the listener installed for the language
                // ad.
                AdHolder.nativeAdListener = LanguageAdCallback(this, ad)

                shouldShowAd = false // Đảm bảo lần sau không show lại
            }

        }


        binding.recyclerIcons.adapter = adapter
        binding.recyclerIcons.scrollToPosition(5)

        val items = mutableListOf(
            LanguageItem(R.drawable.ic_english, "English", "en", false),
            LanguageItem(R.drawable.ic_hindi, "Hindi", "hi", false),
            LanguageItem(R.drawable.ic_spanish, "Spanish", "es", false),
            LanguageItem(R.drawable.ic_france, "French", "fr", false),
            LanguageItem(R.drawable.ic_portugal, "Portuguese", "pt", false),
            LanguageItem(R.drawable.ic_korean, "Korean", "ko", false)
        )


        val currentLang = getPreferences().getString(
            "KEY_LANGUAGE", "en"
        )

        val defaultLanguageItem = GlobalApp.getDefaultLanguageItem()

        // Membership depends on LanguageItem's equality. When the default is absent, the last
        // entry (Korean in the initial list) is dropped and the default is put first, so the list
        // keeps six entries.
        if (defaultLanguageItem != null) {
            if (!items.contains(defaultLanguageItem)) {
                items.remove(items[items.size - 1])
                GlobalApp.getDefaultLanguageItem()?.let {
                    items.add(0, it)
                }
            }
        }

        // The saved language is moved to the sixth slot of the list
        for (i in items.indices) {
            // When no entry matches the saved code (default "en"), the order is unchanged and
            // selectedLanguage stays null.
            if (currentLang == items[i].code) {
                val selectedItem = items[i]
                items.remove(selectedItem)
                // After the removal the list has five entries, so index 5 appends at the end. For
                // example, with the initial list, a saved "es" yields English, Hindi, French,
                // Portuguese, Korean, Spanish.
                items.add(5, selectedItem)
                selectedLanguage = selectedItem
                break
            }
        }


        // The adapter's own list is replaced in place and fully redrawn.
        adapter.takeIf { it != null }?.apply {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        // When opened from settings, the ad container is emptied and no ads are preloaded or
        // shown.
        if (intent.getBooleanExtra("SCREEN_SETTING", false)) {
            binding.frameContent.removeAllViews()
        } else {
            Log.d(
                "AdsConfig",
                "loadNativeOnBoarding: " + PreferencesHelper.getPreferences(this)
                    .getBoolean("KEY_FIRST_LANGUAGE", false)
            )

            // Each preload runs only if its AdHolder slot is empty, native onboarding is enabled
            // remotely and a network is present. The unit id depends on the stored first-language
            // flag.
            if (AdHolder.onboardingAd == null && RemoteAdConfig.isNativeOnboardingEnabled() && isNetworkAvailable()
            ) {
                NativeAdLoader.getInstance().load(
                    this, if (PreferencesHelper.getPreferences(this)
                            .getBoolean("KEY_FIRST_LANGUAGE", false)
                    ) {
                        "ca-app-pub-0000000000000000/0000000001"
                    } else {
                        "ca-app-pub-0000000000000000/0000000002"
                    },
                    R.layout.layout_native_onboarding_new,
                    OnboardingAdCallback()
                )
            }

            // Uses the same checks as above, but the unit id depends on the first-onboarding flag.
            if (AdHolder.onboardingLastPageAd == null && RemoteAdConfig.isNativeOnboardingEnabled() && isNetworkAvailable()
            ) {
                NativeAdLoader.getInstance().load(
                    this, if (PreferencesHelper.getPreferences(this)
                            .getBoolean("KEY_FIRST_ON_BOARDING", false)
                    ) {
                        "ca-app-pub-0000000000000000/0000000003"
                    } else {
                        "ca-app-pub-0000000000000000/0000000004"
                    },
                    R.layout.layout_native_onboarding_new,
                    OnboardingLastPageAdCallback()
                )
            }

            val isFirstLanguage = PreferencesHelper.getPreferences(this)
                .getBoolean("KEY_FIRST_LANGUAGE", false)

            if (AdHolder.onboardingFullScreenAd == null) {

                // Any exception while reading remote config counts as disabled, so the preload is
                // skipped.
                val fullScreenEnabled = try {
                    RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("native_full_2_3")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // The two full-screen loads are exclusive on isFirstLanguage: the first runs when
                // the flag is false and the second when it is true, each gated by its own remote
                // key.
                if (fullScreenEnabled && !isFirstLanguage && isNetworkAvailable()
                ) {
                    Log.e("AdsConfig", "loadNativeOnboardingFullScreen: 1")
                    NativeAdLoader.getInstance().load(
                        this,
                        "ca-app-pub-0000000000000000/0000000005",
                        R.layout.layout_native_fullscreen_onboarding,
                        OnboardingFullScreenAdCallback()
                    )
                }
                val fullScreenSecondEnabled = try {
                    RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("native_full_2_3_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (fullScreenSecondEnabled && isFirstLanguage && isNetworkAvailable()
                ) {
                    Log.e("AdsConfig", "loadNativeOnboardingFullScreen: 2")
                    NativeAdLoader.getInstance().load(
                        this,
                        "ca-app-pub-0000000000000000/0000000006",
                        R.layout.layout_native_fullscreen_onboarding,
                        OnboardingFullScreenAdCallback()
                    )
                }



            }


            val languageAd = AdHolder.languageAd
            // languageAd may be null, and then loadNativeAd only stops the shimmer.
            loadNativeAd(languageAd)

            AdHolder.nativeAdListener = LanguageAdCallback(this, languageAd)
        }


    }

    override fun setListeners() {
        binding.imgPreview.setOnClickListener(
            ActionClickListener(this, 1)
        )
    }

    /**
     * When offline or with the language native disabled, the shimmer stops and nothing is shown,
     * even if an ad is given.
     */
    fun loadNativeAd(nativeAd: NativeAd?) {
        if (!isNetworkAvailable() || !RemoteAdConfig.isNativeLanguageEnabled()) {
            shimmerLayout?.let { ShimmerUtil.stopShimmer(it) }
            return
        }


        if (!adPending) {
            if (nativeAd != null) {
                // The shimmer serves as the placeholder while showNativeAd, which also receives
                // the shimmer layout, fills frameContent.
                shimmerLayout?.let { ShimmerUtil.startShimmer(it) }
                adPending = true

                NativeAdLoader.getInstance()
                    .showNativeAd(this, nativeAd, binding.frameContent, shimmerLayout)
            } else {
                shimmerLayout?.let { ShimmerUtil.stopShimmer(it) }
            }
        }
    }


    companion object {
        private const val INITIAL_POSITION = 0
    }

}

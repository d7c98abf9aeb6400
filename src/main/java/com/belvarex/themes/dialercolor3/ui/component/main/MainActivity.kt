/*
 * Hosts the home screen: a four-page ViewPager2 of theme fragments with a custom bottom tab bar,
 * plus a collapsible banner, an interstitial preload and a delayed consent prompt, each of which
 * is switched on or off by remote config. initViews creates working folders, starts seeding
 * bundled theme data on an IO coroutine and builds the pager before it can return early on the
 * interstitial check. initListeners shows the no-network dialog when offline and attaches the
 * header buttons. The Select*TabAction callbacks reach back into binding.viewPager to change
 * pages, so the page order set here is shared with them.
 */
package com.belvarex.themes.dialercolor3.ui.component.main

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.belvarex.themes.dialercolor3.R
import app.databinding.AbstractHomeBinding
import app.settings.AppUtils
import app.settings.PreferencesHelper
import app.theme.ScreenThemeFragment
import app.theme.diy.DIYFragment
import dordavo.DordaVoFragment
import theme.UsedFragment
import more.MoreFragment
import ads.AdHolder
import ads.FullScreenAdCallback
import ads.RemoteAdConfig
import click.ActionClickListener
import click.TabClickListener
import app.dialog.ExitDialog
import app.dialog.NoNetworkDialog
import base.DiyTabClickListener
import base.OpenSettingsClickListener
import base.ScreenThemeTabClickListener
import base.ViewPagerAdapter
import admob.AdListenerImpl
import admanager.AdManager
import adloader.NativeAdLoader
import adloader.InterstitialLoadCallback
import admodel.FullScreenAd
import adconfig.AdConfig
import app.consent.ConsentManager
import download.model.isNetworkAvailable
import ui.choose.InjectableActivity
import java.io.File
import java.util.UUID
import app.di.ActivityComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : InjectableActivity<AbstractHomeBinding>() {

    private lateinit var screenThemeFragment: ScreenThemeFragment
    private lateinit var diyFragment: DIYFragment
    private lateinit var edgeFragment: DordaVoFragment
    private lateinit var usedFragment: UsedFragment
    private lateinit var viewPager2Adapter: ViewPagerAdapter
    /**
     * Public banner flag that showBannerAd resets to 0 at the start of every call; other classes
     * can read or change it directly.
     */
    @JvmField
    var bannerAdState = 0

    /** Shown at start while there is no network; retry closes it. */
    private val dialog: Dialog? by lazy { NoNetworkDialog(this) {} }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Runs the whole screen setup in a fixed order: consent check, preferences, banner, folders,
     * data seeding, pager, then interstitial preload last because that step can return early.
     */
    override fun initViews() {
        // Consent is asked again only when neither the confirmed-consent flag nor the global-user
        // flag is stored as true.
        if (!(getPreferences().getBoolean(
                "key_confirm_consent",
                false
            ) || getPreferences().getBoolean("key_is_user_global", false))
        ) {
            // Starts as true and stays true when remote config is not initialized; a false remote
            // flag, or any exception while reading the config, turns the prompt off.
            var shouldShowDialog = true
            try {
                if (RemoteAdConfig.initialized) {
                    if (!RemoteAdConfig.remoteConfig.getBoolean("on_show_dialog_consent")) {
                        shouldShowDialog = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shouldShowDialog = false
            }

            if (shouldShowDialog) {
                // The prompt is posted on the main looper to run 5000 ms later, so it does not
                // block the first frame of the home screen.
                Handler(Looper.getMainLooper()).postDelayed({
                    showConsentDialog()
                }, 5000)
            }
        }
        // Writes the first-language flag only while it is still false, so later starts skip the
        // write.
        if (!getPreferences().getBoolean("KEY_FIRST_LANGUAGE", false)) {
            PreferencesHelper.putPreference("KEY_FIRST_LANGUAGE", true, getPreferences())
        }
        showBannerAd()

        // Inisiasi folder
        val background = File("${AppUtils.getExternalRootDir(this)}/Background")
        if (!background.exists()) {
            background.mkdirs()
        }
        val imagePicked = File("${AppUtils.getExternalRootDir(this)}/imagePicked")
        if (!imagePicked.exists()) {
            imagePicked.mkdirs()
        }
        val themeDownLoad = File("${AppUtils.getExternalRootDir(this)}/themeDownLoad")
        if (!themeDownLoad.exists()) {
            themeDownLoad.mkdirs()
        }

        // Memuat data di background
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                loadThemeData()
            }
        }
        screenThemeFragment = ScreenThemeFragment()
        diyFragment = DIYFragment()
        edgeFragment = DordaVoFragment()
        MoreFragment()
        usedFragment = UsedFragment()

        // The order in which fragments are added fixes page indices 0 to 3, which the tab
        // highlighting below, the Select*TabAction classes and defaultPage all rely on.
        viewPager2Adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        ).also {
            it.fragments.add(screenThemeFragment)
            it.fragments.add(diyFragment)
            it.fragments.add(edgeFragment)
            it.fragments.add(usedFragment)
        }

        // Menetapkan adapter dan mengonfigurasi ViewPager
        binding.viewPager.apply {
            adapter = viewPager2Adapter
            // A limit of 5 is more than the three neighbours any page can have, so all four
            // fragments stay created while the user swipes.
            offscreenPageLimit = 5
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Resets all four tabs to the inactive icon and colour first, then highlights only the
            // selected one. For example, position 2 sets the edge-lighting title and the bordered
            // active icon. A position outside 0 to 3 leaves every tab inactive and the title
            // unchanged.
            override fun onPageSelected(position: Int) {
                binding.apply {
                    screenThemeIcon.setImageResource(R.drawable.icon_call)
                    diyIcon.setImageResource(R.drawable.icon_diy)
                    edgeIcon.setImageResource(R.drawable.icon_edge)
                    usedIcon.setImageResource(R.drawable.icon_used)

                    val inactiveColor = ContextCompat.getColor(
                        this@MainActivity,
                        R.color.color_F6D2FC
                    )
                    screenThemeIcon.setColorFilter(inactiveColor)
                    diyIcon.setColorFilter(inactiveColor)
                    edgeIcon.setColorFilter(inactiveColor)
                    usedIcon.setColorFilter(inactiveColor)
                    screenThemeText.setTextColor(inactiveColor)
                    diyText.setTextColor(inactiveColor)
                    edgeText.setTextColor(inactiveColor)
                    usedText.setTextColor(inactiveColor)

                    val activeColor = ContextCompat.getColor(
                        this@MainActivity,
                        R.color.color_E129FF
                    )
                    when (position) {
                        0 -> {
                            titleText.text = getString(R.string.screen_theme)
                            screenThemeIcon.setImageResource(R.drawable.ic_theme_active)
                            screenThemeIcon.setColorFilter(activeColor)
                            screenThemeText.setTextColor(activeColor)
                        }

                        1 -> {
                            titleText.text = getString(R.string.diy_theme)
                            diyIcon.setImageResource(R.drawable.ic_diy_active)
                            diyIcon.setColorFilter(activeColor)
                            diyText.setTextColor(activeColor)
                        }

                        2 -> {
                            titleText.text = getString(R.string.edge_lighting)
                            edgeIcon.setImageResource(R.drawable.ic_bordered_active)
                            edgeIcon.setColorFilter(activeColor)
                            edgeText.setTextColor(activeColor)
                        }

                        3 -> {
                            titleText.text = getString(R.string.my_design)
                            usedIcon.setImageResource(R.drawable.ic_theme_used_active)
                            usedText.setTextColor(activeColor)
                            usedIcon.setColorFilter(activeColor)
                        }
                    }
                }

            }
        })

        // The early return only skips ad loading because all view setup has already run above; any
        // new setup must go before this block.
        try {
            if (!RemoteAdConfig.initialized || !RemoteAdConfig.remoteConfig.getBoolean("Inter_home")) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Requests an interstitial only while no full-screen ad is held, so a second request is
        // not made while one is stored.
        if (AdHolder.fullScreenAd == null) {
            NativeAdLoader.getInstance()
            val callback = FullScreenAdCallback()
            val interstitialAd = FullScreenAd()
            AdManager.getInstance().loadInterstitial(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                InterstitialLoadCallback(interstitialAd, callback)
            )
        }
    }

    override fun initListeners() {
        // Reading dialog creates it lazily here; it is shown only if the network is unavailable at
        // the moment listeners are attached.
        dialog?.let {
            if (!it.context.isNetworkAvailable()) {
                it.show()
            }
        }
        binding.apply {
            settingsButton.setOnClickListener(
                OpenSettingsClickListener(this@MainActivity)
            )
            shareButton.setOnClickListener(
                ScreenThemeTabClickListener(this@MainActivity)
            )
            screenThemeTab.setOnClickListener(
                ActionClickListener(this@MainActivity, 1)
            )
            diyTab.setOnClickListener(
                TabClickListener(this@MainActivity, 1)
            )
            moreButton.setOnClickListener(
                DiyTabClickListener(this@MainActivity)
            )
        }
    }

    /**
     * The bundled theme parts: the call-icon pairs (assets ThemeLocal) go into the database on the
     * first start, through the app's repository.
     */
    private suspend fun loadThemeData() {
        (generatedComponent() as ActivityComponentImpl).singletonComponent.repositoryProvider.get()
            .seedIconCalls()
    }

    /**
     * Asks for ad consent again through the consent form; the answer is stored as the splash
     * screen stores it.
     */
    private fun showConsentDialog() {
        ConsentManager.startFlow(MainConsentCallback(this))
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initViews has built the
     * adapter.
     */
    fun getViewPagerAdapter(): ViewPagerAdapter {
        return viewPager2Adapter
    }

    /**
     * Rebuilds the home banner from scratch. Every path clears the container first, so repeated
     * calls never stack banners. With no network, the remote flag off, or the config not readable,
     * the container is simply left empty.
     */
    fun showBannerAd() {
        bannerAdState = 0
        if (!isNetworkAvailable()) {
            binding.bannerContainer.removeAllViews()
            return
        }
        try {
            if (!(RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("banner_home"))) {
                binding.bannerContainer.removeAllViews()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.bannerContainer.removeAllViews()
            return
        }
        binding.bannerContainer.removeAllViews()

        val bannerLayout =
            LayoutInflater.from(this).inflate(
                R.layout.layout_banner_control,
                null
            )
        binding.bannerContainer.addView(bannerLayout)

        NativeAdLoader.getInstance()
        val bannerCallback: BannerAdCallback = BannerAdCallback()
        val adManager = AdManager.getInstance()
        // These lookups come after the banner layout is attached, because findViewById searches
        // the activity's current view tree.
        val frameLayout =
            findViewById<View>(R.id.banner_container) as FrameLayout
        val shimmerFrameLayout =
            findViewById<View>(R.id.shimmer_container_banner) as ShimmerFrameLayout
        AdConfig.getInstance()

        var adView: AdView? = null
        // The shimmer is shown as a placeholder, and it is handed to the listener along with the
        // frame.
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()
        try {
            adView = AdView(this)
            adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            frameLayout.addView(adView)
            val adSize = AdManager.getAdSize(this, false, "")
            // Converts the banner height from dp to pixels and rounds to nearest: a 50 dp banner
            // at density 2.75 gives 50 × 2.75 + 0.5 = 138 px.
            shimmerFrameLayout.layoutParams.height =
                (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            adView.setAdSize(adSize)
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val builder = AdRequest.Builder()
            val bundle = Bundle()
            // The extras ask the AdMob adapter for a banner that collapses from the bottom, and
            // they carry a new random UUID on every call so that no two loads share a request id.
            bundle.putString(
                "collapsible",
                "bottom"
            )
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            adView.loadAd(builder.build())
            adView.setAdListener(
                AdListenerImpl(
                    adManager,
                    shimmerFrameLayout,
                    frameLayout,
                    bannerCallback,
                    adView
                )
            )
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Back always opens the exit dialog instead of closing the screen; confirming calls
        // finishAffinity, which finishes this activity and those below it in the task with the
        // same affinity.
        ExitDialog(this) {
            finishAffinity()
        }.show()
    }

    companion object {
        /**
         * Index of the screen-theme page, the first fragment added to the adapter.
         */
        @JvmField
        val defaultPage: Int = 0
    }
}

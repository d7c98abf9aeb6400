/*
 * Runs the first-launch onboarding screen as a ViewPager2 of guide pages, with an extra empty page
 * inserted at index 2 when AdHolder holds a full-screen onboarding ad. initViews builds the page
 * list and fills the adapter. It also registers a page-change callback that updates the button
 * title, the four indicator images and the ShimmerUtil visibility for each position, and it loads
 * the first native ad into containerLayout. loadNativeAd and the page callback share the
 * isAdLoaded flag, so an ad frame is only filled again after a page explicitly clears it.
 * finishOnBoarding records that onboarding was seen, then opens the main screen or the permission
 * screen depending on the CALL_PHONE grant.
 */
package com.belvarex.themes.dialercolor3.ui.component.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.databinding.AbstractTutorialBinding
import app.settings.ActivityNavigator
import app.settings.PreferencesHelper
import ads.AdHolder
import ads.PermissionAdCallback
import ads.RemoteAdConfig
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.models.GuideModel
import com.belvarex.themes.dialercolor3.ui.component.permision.PermissionActivity
import androidx.core.content.ContextCompat
import download.model.isNetworkAvailable
import support.OnBoardingAdListener
import support.NextClickListener
import support.SkipClickListener
import support.SlideTransformer
import adloader.NativeAdLoader
import util.ShimmerUtil
import pager.OnBoardingAdapter
import admodel.NativeAd
import adconfig.AdConfig

/**
 * Activity whose layout is bound through AbstractTutorialBinding; BaseActivity calls getLayoutId,
 * initViews and initData.
 */
class OnBoardingActivity : BaseActivity<AbstractTutorialBinding>() {
    /**
     * Page list built once in initViews and copied into the adapter; its order fixes which
     * positions the page callback handles.
     */
    val guideModels = ArrayList<GuideModel>()

    override fun getLayoutId(): Int = R.layout.activity_onboarding
    /**
     * Created in initViews with this activity as host; nullable, so later uses go through ?.also
     * and skip silently if it was never set.
     */
    var adapter: OnBoardingAdapter? = null
    override fun initViews() {


        binding.tvTitle.text = getString(R.string.next)

        adapter = OnBoardingAdapter().also {
            it.host = this
        }
        binding.viewPager.adapter = adapter
        // Turning off clipping lets the SlideTransformer draw pages outside the pager's padding
        // bounds.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // There are at most five pages, so a limit of 4 on each side keeps every page created
        // while swiping.
        binding.viewPager.offscreenPageLimit = 4
        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where overscroll is
        // actually drawn.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer().also {
            it.addTransformer(SlideTransformer())
        }
        binding.viewPager.setPageTransformer(compositePageTransformer)
        // The branch on onboardingFullScreenAd must match the list built below: with the ad there
        // are five pages (indices 0–4), without it four (indices 0–3).
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Ad layout: 0 and 1 are guides, 2 is the empty ad page, 3 and 4 are guides.
                if (AdHolder.onboardingFullScreenAd != null) {
                    when (position) {
                        START_PAGE -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.show(binding.containerLayout)
                            ShimmerUtil.hide(binding.lottieView)

                        }

                        1 -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.hide(binding.containerLayout)
                            ShimmerUtil.show(binding.headerLayout)
                            ShimmerUtil.show(binding.tvSetting)
                            ShimmerUtil.show(binding.lottieView)

                        }

                        // The ad page leaves the title and indicators as they were on the previous
                        // page. It hands the held ad to the adapter and calls notifyDataSetChanged
                        // so every page is rebound, including the empty GuideModel page.
                        2 -> {
                            ShimmerUtil.hide(binding.lottieView)
                            ShimmerUtil.hide(binding.containerLayout)
                            ShimmerUtil.hide(binding.headerLayout)
                            ShimmerUtil.hide(binding.tvSetting)
                            AdHolder.onboardingFullScreenAd?.also { nativeAd ->
                                adapter?.also {
                                    it.nativeAd = nativeAd
                                    it.notifyDataSetChanged()
                                }
                            }
                        }

                        // Index 3 is the third guide here, so the third indicator (imvCall) is
                        // marked, as index 2 is in the no-ad branch.
                        3 -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.hide(binding.containerLayout)
                            ShimmerUtil.show(binding.headerLayout)
                            ShimmerUtil.show(binding.tvSetting)
                        }

                        // Last page: the title changes to get_started and the fourth indicator is
                        // selected.
                        4 -> {
                            ShimmerUtil.hide(binding.tvSetting)
                            binding.tvTitle.text = getString(R.string.get_started)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_select)
                            ShimmerUtil.show(binding.containerLayout)
                            AdHolder.onboardingLastPageAd?.also {
                                // Clearing the flag lets loadNativeAd populate the ads frame
                                // again, this time with the last-page ad in place of the
                                // onboarding ad.
                                isAdLoaded = false
                                loadNativeAd(it)
                                // The listener is replaced as well as the ad, so callbacks are
                                // built around the last-page ad from here on.
                                AdHolder.nativeAdListener = OnBoardingAdListener(this@OnBoardingActivity,it)
                            }

                        }

                    }
                } else {
                    // No-ad layout: four guides at indices 0–3, and only index 3 shows the
                    // last-page ad.
                    when (position) {
                        START_PAGE -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.show(binding.containerLayout)
                        }

                        1 -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.hide(binding.containerLayout)
                        }

                        // Same as index 3 in the ad branch, minus the ad handling.
                        2 -> {
                            binding.tvTitle.text = getString(R.string.next)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_un_select)
                            ShimmerUtil.hide(binding.containerLayout)
                            ShimmerUtil.show(binding.tvSetting)

                        }

                        // Without the ad page, index 3 is the last page, so it gets the "get
                        // started" title and the last-page ad that index 4 gets above.
                        3 -> {
                            ShimmerUtil.hide(binding.tvSetting)
                            binding.tvTitle.text = getString(R.string.get_started)
                            binding.imvSetting.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvPremium.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvCall.setImageResource(R.drawable.ic_view_un_select)
                            binding.imvEdge.setImageResource(R.drawable.ic_view_select)
                            ShimmerUtil.show(binding.containerLayout)
                            AdHolder.onboardingLastPageAd?.also {
                                isAdLoaded = false
                                loadNativeAd(it)
                                AdHolder.nativeAdListener = OnBoardingAdListener(this@OnBoardingActivity,it)
                            }
                        }


                    }
                }
            }
        })
        // Final order is guide 1, guide 2, [ad page], guide 3, guide 4; each guide's subtitle is
        // the app name.
        guideModels.add(
            GuideModel(
                R.drawable.ic_on_boarding_1, R.string.title_on_boarding_1, R.string.app_name
            )
        )
        guideModels.add(
            GuideModel(
                R.drawable.ic_on_boarding_2, R.string.title_on_boarding_2, R.string.app_name
            )
        )
        // Empty page that shows the full-screen native ad
        if (AdHolder.onboardingFullScreenAd != null)
            // The no-argument GuideModel marks the slot the adapter fills with nativeAd once page
            // 2 is selected.
            guideModels.add(GuideModel())
        guideModels.add(
            GuideModel(
                R.drawable.ic_on_boarding_3, R.string.title_on_boarding_3, R.string.app_name
            )
        )
        guideModels.add(
            GuideModel(
                R.drawable.ic_on_boarding_4, R.string.title_on_boarding_4, R.string.app_name
            )
        )


        // The adapter's list is cleared before adding, so a repeated initViews does not duplicate
        // pages.
        adapter?.also {
            it.items.clear()
            it.items.addAll(guideModels)
            it.notifyDataSetChanged()
        }
        // Preloads the permission-screen ad only when it may be needed: CALL_PHONE not yet
        // granted, no ad already held, remote config allows it and the device is online.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED &&  AdHolder.permissionAd == null && RemoteAdConfig.isNativePermissionEnabled() && isNetworkAvailable()) {
           NativeAdLoader.getInstance().load(this,"YOUR_NATIVE_PERMISSION_AD_UNIT_ID",R.layout.layout_native_permission,PermissionAdCallback())
        }
        // isAdLoaded is still false at this point, so this call fills containerLayout with the
        // onboarding ad if one is held and the network is up.
        val onboardingAd = AdHolder.onboardingAd
        loadNativeAd(onboardingAd)
        AdHolder.nativeAdListener = OnBoardingAdListener(this,onboardingAd)
    }


    /**
     * The title view doubles as the next/get-started button and tvSetting as skip; their behaviour
     * lives in the listener classes.
     */
    override fun initData() {
        binding.tvTitle.setOnClickListener(NextClickListener(this))
        binding.tvSetting.setOnClickListener(
            SkipClickListener(this)
        )
    }

    /**
     * Must run after onboarding is done. It always finishes this activity, so the user cannot
     * navigate back into onboarding.
     */
    fun finishOnBoarding() {
        // Saved before routing, so the flag is stored on both the main and the permission paths.
        PreferencesHelper.putPreference("KEY_FIRST_ON_BOARDING", true, prefs)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ActivityNavigator.startMainActivity(this)
            finish()
        } else {
            // Without CALL_PHONE the user goes to PermissionActivity instead of the main screen,
            // tagged with this screen as the source.
            val intent = Intent(
                this@OnBoardingActivity,
                PermissionActivity::class.java
            ).also {
                it.putExtra("key_tracking_screen_from", "OnBoardingActivity")
            }
            startActivity(intent)
            finish()
        }

    }

    companion object {
        /**
         * Only position 0 has a name; the other positions are written as literals in the page
         * callback.
         */
        private const val START_PAGE = 0
    }

    /**
     * True once an ad has been populated into the ad frame (containerLayout). It stops later calls
     * from populating again until a page change clears it.
     */
    var isAdLoaded: Boolean = false
    /**
     * Offline, it empties containerLayout and returns without touching isAdLoaded. Online and not
     * yet loaded, a non-null ad is shown into containerLayout with the shimmer container passed
     * alongside, and the flag is set; a null ad only hides the shimmer and leaves the flag false.
     * Example: the first call with onboardingAd sets the flag. Reaching the last page clears it,
     * and that page's call then shows onboardingLastPageAd. Any further call before another clear
     * does nothing.
     */
    fun loadNativeAd(nativeAd: NativeAd?) {
        AdConfig.getInstance()
        if (!isNetworkAvailable()) {
            binding.containerLayout.removeAllViews()
            return
        }
        if (!isAdLoaded) {
            if (nativeAd != null) {
                ShimmerUtil.show(binding.shimmerContainer.shimmerContainer)
                NativeAdLoader.getInstance().showNativeAd(
                    this,
                    nativeAd,
                    binding.containerLayout,
                    binding.shimmerContainer.shimmerContainer
                )
                isAdLoaded = true
            } else {
                ShimmerUtil.hide(binding.shimmerContainer.shimmerContainer)
            }
        }
    }
    /**
     * Back press ends this activity and those below it in the task instead of paging backwards or
     * returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}

/*
 * Shows a two-column paged grid of themes under a horizontal category strip, both fed from a view
 * model shared with the host activity. setupViews builds both adapters and starts the first load
 * for category -1. It also maps the paging refresh state onto the placeholder, error and grid
 * views, and wires retry and pull-to-refresh. observeCategories and setupCategoryCallbacks read
 * the lateinit adapters, so they must run after setupViews or Kotlin throws. Category taps and
 * theme applies are handed to a full-screen ad whose callback does the real work.
 */
package app.theme

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel
import com.belvarex.themes.dialercolor3.ui.custom_view.CenterLayoutManager
import ads.AdHolder
import adloader.NativeAdLoader
import adcallback.AdCallback
import ads.RemoteAdConfig
import app.base.BaseFragment
import app.databinding.ThemeListBinding
import app.di.AppLaunchCounter
import app.settings.ConnectionLiveData
import app.state.Resource
import download.model.isNetworkAvailable
import kotlinx.coroutines.launch
import timber.log.Timber
import util.ShimmerUtil

class ScreenThemeFragment : BaseFragment<ThemeListBinding>() {

    /**
     * Scoped to the activity, so category items and their selection flags outlive this fragment's
     * view.
     */
    val viewModel: ScreenThemeViewModel by activityViewModels()

    /** THEME PAGING ADAPTER */
    lateinit var screenThemePagingAdapter: ScreenThemePagingAdapter

    /** CATEGORY ADAPTER */
    lateinit var categoriesAdapter: CategoriesAdapter

    private companion object {
        /**
         * Threshold for AppLaunchCounter.count: while it is 0, applying a theme skips the ad.
         */
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId() = R.layout.fragment_screen_theme

    /* ============================================================================================
     * SETUP VIEWS
     * ============================================================================================ */

    override fun setupViews() {
        // Observe internet; the value is not used here
        ConnectionLiveData(requireContext()).observe(this) { }

        // LOAD CATEGORIES
        viewModel.loadFullCategories(this)

        // CATEGORY ADAPTER
        categoriesAdapter = CategoriesAdapter()

        // THEME PAGING ADAPTER
        screenThemePagingAdapter = ScreenThemePagingAdapter().apply {

            // NATIVE ADS
            nativeAdLoader = { nativeContainer, shimmer, position ->
                if (requireActivity().isNetworkAvailable() && RemoteAdConfig.isNativeHomeEnabled()) {
                    // Loads only when online and the remote flag allows it; on a load or show
                    // failure the callback hides this row's shimmer.
                    NativeAdLoader.getInstance().loadNativeAd(
                        requireActivity(),
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.native_ads_item_list,
                        nativeContainer,
                        shimmer,
                        NativeAdLoadCallback(shimmer)
                    )
                } else {
                    // Otherwise the shimmer is hidden right away, so the slot does not keep
                    // looking as if it were loading.
                    ShimmerUtil.hide(shimmer)
                }
            }
            // Saved scroll state is restored only once the adapter has items, so it is not applied
            // to an empty list before the first page arrives.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // LOAD THEMES
        lifecycleScope.launch {
            // The first load passes -1 as the category id; retry and refresh pass the same value.
            getWallpaperByCategory(true, -1)
        }

        // ADAPTER STATE LISTENER
        screenThemePagingAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {

                is LoadState.Error -> {
                    // A failed refresh stops the spinner and swaps the grid for the internet error
                    // view.
                    Timber.d("loadState: Error $loadState")
                    ShimmerUtil.hide(binding.layoutEmpty)
                    binding.refreshTheme.isRefreshing = false
                    ShimmerUtil.show(binding.viewInternetError)
                    ShimmerUtil.hide(binding.recyclerTheme)
                }

                is LoadState.NotLoading -> {
                    // A finished refresh, even one with zero items, shows the grid and clears both
                    // placeholder views and the spinner.
                    ShimmerUtil.show(binding.recyclerTheme)
                    ShimmerUtil.hide(binding.layoutEmpty)
                    ShimmerUtil.hide(binding.viewInternetError)
                    binding.refreshTheme.isRefreshing = false
                }

                is LoadState.Loading -> {
                    // While loading, layoutEmpty acts as the placeholder and the grid keeps its
                    // current visibility.
                    ShimmerUtil.hide(binding.viewInternetError)
                    ShimmerUtil.show(binding.layoutEmpty)
                }

                else -> {
                    ShimmerUtil.hide(binding.layoutEmpty)
                    ShimmerUtil.show(binding.recyclerTheme)
                }
            }
        }

        // RETRY BUTTON
        binding.tvRetry.setOnClickListener {
            safeCall {
                NativeAdLoader.getInstance().showAd(requireActivity(), AdHolder.fullScreenAd, object : AdCallback() {
                    override fun performAction() {
                        // As pull-to-refresh: the failed pages load again, then category -1.
                        screenThemePagingAdapter.refresh()
                        lifecycleScope.launch {
                            getWallpaperByCategory(true, -1)
                        }
                    }
                })
            }
        }

        // PULL TO REFRESH
        binding.refreshTheme.setOnRefreshListener {
            // The same two steps as retry, but with no ad shown first.
            screenThemePagingAdapter.refresh()
            lifecycleScope.launch {
                getWallpaperByCategory(true, -1)
            }
        }

        // SETUP RECYCLER
        binding.recyclerTheme.adapter = screenThemePagingAdapter
        binding.recyclerTheme.layoutManager =
            GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
        binding.recyclerCategories.adapter = categoriesAdapter
        binding.recyclerCategories.layoutManager =
            CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
    }

    override fun observeCategories() {
        // Each SUCCESS emission replaces the whole strip and redraws every item; other statuses or
        // null data leave the strip as it is.
        viewModel.categoryItems.observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { result ->
                    categoriesAdapter.items.clear()
                    categoriesAdapter.items.addAll(result)
                    categoriesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setupCategoryCallbacks() {
        // Selection and reload happen only when the ad callback calls
        // CategorySelectAction.performAction.
        categoriesAdapter.onCategoryClick = { item, position ->
            NativeAdLoader.getInstance().showAd(
                requireActivity(),
                AdHolder.fullScreenAd,
                CategorySelectAction(this@ScreenThemeFragment, item, position)
            )
        }

        screenThemePagingAdapter.onThemeApply = { data ->
            if (AppLaunchCounter.count > DEFAULT_INT) {
                NativeAdLoader.getInstance().showAd(requireActivity(), AdHolder.fullScreenAd, ThemeApplyAction(this@ScreenThemeFragment, data))
            } else {
                AppLaunchCounter.count++
                startActivity(Intent(requireContext(), ApplyThemeActivity::class.java).apply {
                    // This is the same extra key ThemeApplyAction uses, so both paths deliver the
                    // theme the same way.
                    putExtra("KEY_INTENT_THEME_APPLY_DTO", data)
                })
            }
        }
    }
}

/*
 * Shows one two-column grid of avatars, backgrounds or call icons, picked by the string extra
 * KEY_INTENT_SEE_MORE, and opens CreateThemeActivity for a tapped item. initViews reads the type,
 * creates all three adapters and starts loading only the matching set. initListeners and initData
 * use those lateinit adapters, so they rely on running after initViews. Avatar and icon call
 * loaders run on the view model's ioScope, and the grid is filled from its uiState and iconCalls
 * LiveData, while backgrounds stream through a Paging flow collected on lifecycleScope.
 */
package com.belvarex.themes.dialercolor3.ui.component.choose_background

import app.background.BackgroundPhotoAdapter
import ui.adapters.AvatarAdapter
import ui.adapters.IconCallAdapter
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.choose.ActionClickListener
import choose.BackgroundSourceFactory
import ui.choose.InjectableActivity
import choose.loadAvatarPaths
import choose.loadIconCalls
import choose.reloadIconCalls
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import app.databinding.ViewHeadBaseBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.state.Resource
import timber.log.Timber
import app.settings.AppUtils

class SeeMoreAllItemActivity :
    InjectableActivity<ViewHeadBaseBinding>() {
    /**
     * All three adapters are built on every start, whatever the type, so initData can set every
     * click callback without checking which one is shown.
     */
    lateinit var backgroundAdapter: BackgroundPhotoAdapter
    lateinit var seeMoreAvatarAdapter: AvatarAdapter
    lateinit var seeMoreIconCallAdapter: IconCallAdapter
    /**
     * Scoped to this activity by viewModels(), so avatarPaths and the LiveData it holds outlive a
     * configuration change while the screen is recreated.
     */
    val viewModel: SeeMoreViewModel by viewModels()
    var seeMoreType = ""
    override fun initViews() {
        // API 33 and above use the typed overload. A missing extra yields null on either path, and
        // toString() on null gives "null", which matches no branch below, so the grid stays empty
        // and the title is not set.
        seeMoreType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE", String::class.java)
        } else {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE") as? String
        }.toString()
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.backgroundList.layoutManager = layoutManager
        binding.backgroundList.setHasFixedSize(true)
        seeMoreAvatarAdapter = AvatarAdapter()
        backgroundAdapter = BackgroundPhotoAdapter()
        seeMoreIconCallAdapter = IconCallAdapter()
        // Each branch attaches its adapter right away; for avatars and icon calls the grid stays
        // empty until the matching observer in initListeners fills it.
        when (seeMoreType) {
            "KEY_INTENT_SEE_MORE_AVATAR" -> {
                viewModel.ioScope.launch {
                    loadAvatarPaths(viewModel)
                }
                binding.backgroundList.adapter = seeMoreAvatarAdapter
                binding.title.setText(R.string.avatar)
            }

            "KEY_INTENT_SEE_MORE_BGR" -> {
                lifecycleScope.launch {
                    // Pages of 10 with placeholders, starting at key 1. cachedIn keeps loaded
                    // pages in the view model's scope, and catch only logs, so a failing source
                    // ends the stream with whatever pages were already shown.
                    Pager(
                        PagingConfig(pageSize = 10, enablePlaceholders = true),
                        1,
                        BackgroundSourceFactory(this@SeeMoreAllItemActivity, viewModel)
                    ).flow
                        .cachedIn(viewModel.viewModelScope).catch { cause: Throwable ->
                            Timber.d("catch: $cause")
                        }.collect { pagingData ->
                            backgroundAdapter.submitData(pagingData)
                        }
                }
                binding.title.setText(R.string.back_ground)
                binding.backgroundList.adapter = backgroundAdapter
            }

            "KEY_INTENT_SEE_MORE_ICON_CALL" -> {
                viewModel.ioScope.launch {
                    loadIconCalls(viewModel)
                }
                binding.backgroundList.adapter = seeMoreIconCallAdapter
                binding.title.setText(R.string.call_icon)
            }

            else -> {}
        }

    }

    override fun initListeners() {
        viewModel.uiState.observe(this) { state ->
            if (state != null) {
                when (state) {
                    Resource.Status.SUCCESS -> {
                        val paths = AppUtils.listImagePicked(this)
                        if (paths.isNotEmpty()) {
                            // Picked images are shown before the bundled avatars
                            paths.forEach {
                                // Each path is inserted at index 0 in turn, so picked images end
                                // up reversed at the front: picked [a, b] before avatars [x] gives
                                // [b, a, x].
                                // A state delivered again (a new screen on the kept view
                                // model) finds it already there: it moves, not doubles.
                                viewModel.avatarPaths.remove(it)
                                viewModel.avatarPaths.add(0, it)
                            }
                        }
                        val avatarPaths = viewModel.avatarPaths
                        // The adapter's own list is cleared and refilled in place with the
                        // elements of avatarPaths, so notifyDataSetChanged is what makes the grid
                        // redraw.
                        val currentList = seeMoreAvatarAdapter.items
                        currentList.clear()
                        currentList.addAll(avatarPaths)
                        seeMoreAvatarAdapter.notifyDataSetChanged()
                    }

                    Resource.Status.LOADING -> {

                    }

                    Resource.Status.ERROR -> {

                    }
                }
            }
        }

        viewModel.iconCalls.observe(this) { result ->
            if (result.status == Resource.Status.SUCCESS) {
                // A success with null data is ignored. An empty list starts reloadIconCalls
                // instead of showing an empty grid, and any later delivery passes through this
                // same check.
                val iconCalls = result.data
                if (iconCalls != null) {
                    if (iconCalls.isEmpty()) {
                        viewModel.ioScope.launch {
                            reloadIconCalls(viewModel)
                        }
                    } else {
                        val adapter = seeMoreIconCallAdapter
                        val currentList = adapter.items
                        currentList.clear()
                        currentList.addAll(iconCalls)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initData() {

        binding.backButton.setOnClickListener(ActionClickListener(this, 0))

        // Each tap opens CreateThemeActivity with the same type string this screen reads in
        // initViews, plus the tapped item under a key for that type.
        seeMoreIconCallAdapter.onCallClick = {
            val intent = Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java)
            intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_ICON_CALL")
            intent.putExtra("KEY_INTENT_PATH_ICON_CALL", it)
            startActivity(intent)
        }

        seeMoreAvatarAdapter.onAvatarClick = {
            val intent = Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java)
            intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_AVATAR")
            intent.putExtra("KEY_INTENT_PATH_AVATAR", it)
            startActivity(intent)
        }
        // The whole photo model goes in as the extra, not just a path.
        backgroundAdapter.onPhotoClick = { photoModel ->
            val intent = Intent(this@SeeMoreAllItemActivity, CreateThemeActivity::class.java)
            intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
            intent.putExtra("KEY_INTENT_PATH_BGR", photoModel)
            startActivity(intent)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_choose_background
    }
}

package app.theme

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.jvm.internal.Ref

/**
 * Loads the wallpaper paging flow for [categoryId] and submits it to the theme adapter.
 */
suspend fun ScreenThemeFragment.getWallpaperByCategory(
    isRecreateViewHolder: Boolean,
    categoryId: Int,
) {
    val viewModel = this.viewModel
    // Runs as a separate coroutine, so the code below does not wait for it.
    viewModel.viewModelScope.launch {
        ChangeCategoryCoroutine.changeCategoryForWallpaper(this@getWallpaperByCategory, isRecreateViewHolder, categoryId)
    }
    val flow = viewModel.themesFlow

    // Reuses the cached paging flow only when the same category is requested again and a flow
    // exists.
    val lastResult =
        if (categoryId == viewModel.selectedCategoryId && flow != null) {
            Timber.d("getPagingWallpaper: lastResult")
            flow
        } else {
            Timber.d("getPagingWallpaper: $categoryId")
            // -1 maps to a null search id.
            val searchKey = if (categoryId != -1) categoryId else null
            viewModel.selectedCategoryId = categoryId

            // Cached in the view-model scope so a reused flow shares pages already loaded.
            val pagingFlow = Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = true),
                pagingSourceFactory = WallpaperDetailsFactory(viewModel, searchKey, isRecreateViewHolder)
            ).flow.cachedIn(viewModel.viewModelScope)
            // The loader maps the photos to themes and stores the cached flow on the view model
            // before handing it back
            runBlocking {
                PagingWallpaperLoader(viewModel, Ref.ObjectRef(), pagingFlow).load()
            }
        }

    // Paging flows keep emitting, so this suspends until the calling coroutine is cancelled.
    lastResult
        .catch { err -> Timber.d("catch: $err") }
        .collect { data ->
            screenThemePagingAdapter.submitData(data)
        }
}

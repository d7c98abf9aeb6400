/*
 * Builds the theme list for ScreenThemeViewModel. load reads avatar asset paths and icon calls,
 * stores them on the view model, then wraps the raw photo page flow in MappedWallpaperFlow and
 * caches it in viewModelScope. MappingCollector turns each PhotoModel page into AppliedTheme
 * items, drawing one avatar and one icon call per photo from those view model lists. So load must
 * finish before the flow is collected, and the mapper both reads and reorders the shared lists.
 */
package app.theme

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.data.entity.AppliedTheme

internal class PagingWallpaperLoader constructor(
    private val viewModel: ScreenThemeViewModel,
    private val resultFlow: Ref.ObjectRef<Flow<PagingData<AppliedTheme>>>,
    private val rawPagedFlow: Flow<PagingData<PhotoModel>>,
) {

    suspend fun load(): Flow<PagingData<AppliedTheme>> {
        val repository = viewModel.mainRepository
        val avatarPaths = AppUtils.listAssetFiles("ThemeLocal/avatar")
        // Stored on the view model because the mapper reads viewModel.avatarPaths, not this local
        // list.
        viewModel.avatarPaths = avatarPaths

        // runBlocking holds this thread until seeding ends, so the read below sees the seeded
        // rows.
        runBlocking(Dispatchers.IO) { repository.seedIconCalls() }
        // Only the first emission is taken, so icons added later are not seen by this loader.
        val iconCalls = repository.database.iconCallDao().getAllIconCalls().first()
        viewModel.iconCalls = iconCalls.toMutableList()

        val mappedFlow = MappedWallpaperFlow(viewModel, rawPagedFlow)
        // Caching in viewModelScope lets the mapped pages be collected again without redoing the
        // mapping while that scope lives.
        val appliedThemeFlow = mappedFlow.cachedIn(viewModel.viewModelScope)
        // The caller's ref and viewModel.themesFlow both end up holding this same cached flow,
        // which is also returned.
        resultFlow.element = appliedThemeFlow

        viewModel.themesFlow = appliedThemeFlow
        appliedThemeFlow.asLiveData()

        return resultFlow.element
    }
    class MappedWallpaperFlow(
        val viewModel: ScreenThemeViewModel,
        val rawPagedFlow: Flow<PagingData<PhotoModel>>,
    ) : Flow<PagingData<AppliedTheme>> {

       private class MappingCollector(
            val collector: FlowCollector<PagingData<AppliedTheme>>,
            val viewModel: ScreenThemeViewModel,
        ) : FlowCollector<PagingData<PhotoModel>> {

            override suspend fun emit(value: PagingData<PhotoModel>) {
                val mappedValue = value.map { photo ->
                    // Seeding with the photo id keeps the shuffled pick stable for each photo.
                    val random = Random(photo.id)

                    // Both shuffles act in place on the view model lists, so each photo starts
                    // from the order the previous photo left.
                    viewModel.avatarPaths.shuffle(random)
                    viewModel.iconCalls.shuffle(random)
                    // first throws NoSuchElementException if either list is empty, so mapping
                    // fails for every photo.
                    val avatarPath = viewModel.avatarPaths.first()
                    val iconCall = viewModel.iconCalls.first()

                    // The type is lowercased with an English locale so that, say, PNG matches png;
                    // a null icon call id becomes -1.
                    AppliedTheme(
                        photo.id,
                        photo.id,
                        arrayOf(
                            "jpg", "jpeg", "png", "gif", "bmp"
                        ).contains(photo.type.lowercase(Locale.ENGLISH)),
                        AppUtils.isVideoFile(photo.type),
                        iconCall.id ?: -1,
                        photo.categoryId,
                        photo.sort,
                        photo.path,
                        false,
                        avatarPath,
                        null,
                        false,
                        iconCall.pathIconCallAccept,
                        iconCall.pathIconCallDecline,
                        photo.typeAds,
                    ).apply {
                        thumbnail = photo.thumbnail
                    }
                }

                collector.emit(mappedValue)
            }
        }

        /**
         * Each collection wraps its own downstream collector and collects rawPagedFlow again.
         */
        override suspend fun collect(collector: FlowCollector<PagingData<AppliedTheme>>) {
            val mappingCollector = MappingCollector(collector, viewModel)
            rawPagedFlow.collect(mappingCollector)
        }
    }
}

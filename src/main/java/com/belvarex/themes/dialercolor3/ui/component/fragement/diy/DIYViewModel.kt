/*
 * Supplies the DIY screen with three sources: paged backgrounds headed by a sample tile, a
 * one-shot list of avatar paths, and the stored call icon pairs. The paged list lives in
 * pagingFlow, which stays an empty flow until refreshPagingWallpaper replaces it, so that call
 * must come before the flow is read. The two load functions suspend and push their results into
 * avatarPaths and iconCalls through collectAsStateLiveData.
 */
package com.belvarex.themes.dialercolor3.ui.component.fragement.diy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import app.data.entity.IconCall
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import app.state.Resource
import app.state.StateLiveData
import api.ThemeApiHelper
import repository.MainRepository
import app.base.BaseViewModel
import app.flow.collectAsStateLiveData
import app.settings.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import paging.DiyBackgroundPagingSource

class DIYViewModel  constructor(
    private val apiHelper: ThemeApiHelper,
    private val mainRepository: MainRepository,
) : BaseViewModel() {

    val uiState = StateLiveData<Resource.Status>()
    val avatarPaths = StateLiveData<List<String>>()
    val iconCalls = StateLiveData<List<IconCall>>();
    val _uiState = MutableLiveData<Resource.Status>()
    private val loadState = MutableLiveData<Resource.Status>()

    /**
     * Reassigned by each refresh; a collector still holding the previous reference keeps receiving
     * from the old pager.
     */
    var pagingFlow: Flow<PagingData<PhotoModel>> = flowOf(PagingData.empty())

    fun refreshPagingWallpaper(context: Context) {
        // Pages are requested from key 1 in pages of 10; the header is added before cachedIn, so
        // collectors in viewModelScope share pages that already carry the sample tile.
        pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true
            ),
            initialKey = 1,
            pagingSourceFactory = { DiyBackgroundPagingSource(context, apiHelper) })
            .flow
            .map { pagingData ->
                val sample = PhotoModel.createDefaultSample()
                // The default sample (id -1) goes ahead of the backgrounds as the add tile.
                pagingData.insertHeaderItem(item = sample)
            }
            .cachedIn(viewModelScope)
    }

    /**
     * The avatars to pick from: the user's picked images first, then the bundled ones.
     */
    suspend fun loadAvatarAssets() {
        flow { emit(AppUtils.listImagePicked(mainRepository.context) + AppUtils.listAssetFiles("ThemeLocal/avatar")) }
            .collectAsStateLiveData(avatarPaths)
    }

    /**
     * The call icon pairs, kept up to date from icon_call once the bundled ones are in.
     */
    suspend fun loadIconCallAssets() {
        // Seeding is awaited on the IO dispatcher before the query starts, so the table is first
        // read only after seedIconCalls returns.
        withContext(Dispatchers.IO) { mainRepository.seedIconCalls() }
        mainRepository.database.iconCallDao().getAllIconCalls().collectAsStateLiveData(iconCalls)
    }


}

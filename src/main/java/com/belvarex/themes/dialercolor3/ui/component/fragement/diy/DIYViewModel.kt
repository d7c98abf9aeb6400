package com.belvarex.themes.dialercolor3.ui.component.fragement.diy

import android.content.Context
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import af.IconCall
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import df.AvatarAssetRepository
import df.AvatarLiveData
import ef.AvatarApiHelper
import ff.MainRepository
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ze.AvatarPagingSource

class DIYViewModel  constructor(
    private val apiHelper: AvatarApiHelper,
    private val mainRepository: MainRepository,
) : BaseViewModel() {

    val uiState = AvatarLiveData<AvatarAssetRepository.AvatarLoadState>()
    val categoryNames = AvatarLiveData<List<String>>()
    val wallpapers = AvatarLiveData<List<IconCall>>();
    val _uiState = h0_2<AvatarAssetRepository.AvatarLoadState>()
    private val loadState = h0_2<AvatarAssetRepository.AvatarLoadState>()

    /**
     * Emits one empty page until refreshPagingWallpaper is called.
     */
    var pagingFlow: Flow<PagingData<PhotoModel>> = flowOf(PagingData.empty())

    fun refreshPagingWallpaper(context: Context) {
        // Each call builds a new Pager and replaces pagingFlow, so the UI must collect the new
        // flow. Paging starts at key 1, and cachedIn keeps loaded pages for the view model's
        // lifetime.
        pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true
            ),
            initialKey = 1,
            pagingSourceFactory = { AvatarPagingSource(context, apiHelper) })
            .flow
            .map { pagingData ->
                // Map từng item thành sample trong khi giữ metadata
                val sample = PhotoModel.createDefaultSample()
                // Every item becomes the same default sample, so the list shows identical entries
                // while the page count and load boundaries still follow the paging source.
                pagingData.map { sample }
            }
            .cachedIn(viewModelScope)
    }


}

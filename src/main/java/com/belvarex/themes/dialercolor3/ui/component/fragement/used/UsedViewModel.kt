/*
 * Pages the database's applied-theme history and tags each entry as current when its id equals the
 * applied id from preferences, which init loads into a state flow; a later fetchCurrentApplyId
 * call re-tags the pages already loaded.
 */
package com.belvarex.themes.dialercolor3.ui.component.fragement.used

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.base.BaseViewModel
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.data.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import theme.ThemeUseState
import timber.log.Timber

class UsedViewModel(val db: AppDatabase) : BaseViewModel() {
    /**
     * Starts at -1, so entries stay untagged until the first load finishes.
     */
    private val currentApplyId = MutableStateFlow(-1)

    fun fetchCurrentApplyId() {
        viewModelScope.launch {
            val id = AppUtils.preferences.loadThemeApplied().id
            Timber.d("getCurrentThemeApplyId: $id")
            currentApplyId.value = id
        }
    }

    init {
        fetchCurrentApplyId()
    }

    /**
     * Caching before combine means a new id re-maps the pages already loaded rather than querying
     * the DAO again.
     */
    val usedThemes: Flow<PagingData<ThemeUseState>> = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = false),
    ) {
        db.themeApplyDao().getAllThemes()
    }.flow
        .cachedIn(viewModelScope)
        .combine(currentApplyId) { pagingData, id ->
            pagingData.map {
                ThemeUseState(it.id == id, it)
            }
        }
        .cachedIn(viewModelScope)

}

/*
 * Loads the category list for the theme screen and exposes it through categoryItems, with a
 * synthetic "all" entry placed first and marked selected. loadFullCategories reads the label from
 * the fragment's resources, then launches in viewModelScope to fetch, reshape and publish the
 * list. The other fields hold the selection, theme paging flow and asset lists for callers to set
 * and read.
 */
package com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme

import app.data.entity.AppliedTheme
import app.data.entity.IconCall
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.flow.collectAsStateLiveData
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI
import app.state.StateLiveData
import category.CategoryItem
import api.ThemeApiHelper
import repository.MainRepository
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScreenThemeViewModel constructor(
    val apiHelper: ThemeApiHelper,
    val mainRepository: MainRepository,
) : BaseViewModel() {

    var themesFlow: Flow<PagingData<AppliedTheme>>? = null
    val categoryItems = StateLiveData<List<CategoryItem>>()
    private val selectedCategory = StateLiveData<CategoryItem>()
    /**
     * -1 matches the id given to the synthetic "all" category, the one selected by default.
     */
    var selectedCategoryId = -1
    var avatarPaths: MutableList<String> = arrayListOf()
    var iconCalls: MutableList<IconCall> = arrayListOf()
    fun loadFullCategories(fragment: Fragment) {

        // Resolved once before launching, so the coroutine captures only the string, not the
        // fragment.
        val allCategoryName = fragment.getString(R.string.category_all)

        viewModelScope.launch {
            mainRepository.apiHelper.fetchCategories()
                .map { categories ->
                    // The "all" entry is inserted into the emitted list itself
                    val merged = (categories as MutableList<CategoriesAPI>).apply {
                        add(
                            0, CategoriesAPI(
                                createdAt = "",
                                id = -1,
                                name = allCategoryName,
                                preview = "",
                                sort = 999,
                                updatedAt = ""
                            )
                        )
                    }
                    // Only the entry with id -1 gets isSelect true; for fetched ids 5 and 7 the
                    // result is all (selected), 5, 7.
                    merged.mapIndexed { index, category ->
                        val id = category.id
                        CategoryItem(
                            isSelect = id == -1,
                            data = category
                        )
                    }
                }
                .collectAsStateLiveData(categoryItems)

        }


    }
}

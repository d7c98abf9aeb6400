package com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme

import af.AppliedTheme
import af.IconCall
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.flow.collectAsStateLiveData
import app.theme.ScreenThemeFragment
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI
import df.AvatarLiveData
import eg.CategoryItem
import ef.AvatarApiHelper
import ff.MainRepository
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScreenThemeViewModel constructor(
    private val apiHelper: AvatarApiHelper,
    private val mainRepository: MainRepository,
) : BaseViewModel() {

    lateinit var categoriesFlow: Flow<PagingData<AppliedTheme>>
    val categoryItems = AvatarLiveData<List<CategoryItem>>()
    private val selectedCategory = AvatarLiveData<CategoryItem>()
    var selectedIndex = -1
    var categoryNames: List<String> = arrayListOf()
    var categories: List<IconCall> = arrayListOf()
    fun getFullCategories(context: ScreenThemeFragment) {

        // The label is read before launching, so the coroutine needs only the string and not the
        // fragment.
        val allWallpaperName = context.getString(R.string.category_all)

        // Each call starts another collection into categoryItems.
        viewModelScope.launch {
            mainRepository.assetRepository.fetchCategories()
                .map { categories ->
                    // The "all" entry is inserted into the emitted list itself
                    val merged = (categories as MutableList<CategoriesAPI>).apply {
                        // Index 0 keeps "all" at the head of the list; its priority value does not
                        // move it.
                        add(
                            0, CategoriesAPI(
                                downloadImage = "",
                                id = -1,
                                name = allWallpaperName,
                                colorCode = "",
                                priority = 999,
                                croppedUrl = ""
                            )
                        )
                    }
                    merged.mapIndexed { index, category ->
                        val id = category.id
                        // Only the entry with id -1 starts selected, which makes the inserted
                        // "all" entry the default choice.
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

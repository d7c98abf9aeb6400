/*
 * Marks one category as selected in the shared view model and republishes the list as a fresh
 * SUCCESS resource, so the category observer redraws the strip.
 */
package app.theme

import app.state.Resource
import category.CategoryItem

object ChangeCategoryCoroutine {

    suspend fun changeCategoryForWallpaper(
        fragment: ScreenThemeFragment,
        isChanged: Boolean,
        categoryId: Int
    ) {
        val viewModel = fragment.viewModel

        // With nothing published yet, an empty list is posted as SUCCESS.
        val categoryItems = viewModel.categoryItems.value?.data ?: emptyList()

        // Mark only the category with the given id as selected
        categoryItems.forEach { it.isSelect = it.data.id == categoryId }

        val newResource = Resource<List<CategoryItem>>().apply {
            status = Resource.Status.SUCCESS
            data = categoryItems
        }

        // The same item objects, now changed in place, go out inside a new wrapper.
        viewModel.categoryItems.value = newResource
    }
}

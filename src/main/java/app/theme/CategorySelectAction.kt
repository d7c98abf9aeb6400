/*
 * Ad callback for a category tap: when performAction runs, it reloads that category's wallpapers
 * and scrolls the category list to the tapped item.
 */
package app.theme

import androidx.lifecycle.lifecycleScope
import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI
import kotlinx.coroutines.launch
import adcallback.AdCallback

class CategorySelectAction(
    private val fragment: ScreenThemeFragment,
    private val category: CategoriesAPI,
    private val position: Int
) : AdCallback() {

    override fun performAction() {
        fragment.lifecycleScope.launch {
            fragment.getWallpaperByCategory(true, category.id)
        }
        // The scroll runs at once and does not wait for the launched load.
        fragment.binding.recyclerCategories.smoothScrollToPosition(position)
    }
}

/*
 * Acts as a factory function for paging sources: each invoke builds a new WallpaperPagingSource
 * from the view model's apiHelper, the category id and the recycleView flag.
 */
package app.theme

import androidx.paging.PagingSource
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme.ScreenThemeViewModel
import paging.WallpaperPagingSource

internal class WallpaperDetailsFactory(
    private val viewModel: ScreenThemeViewModel,
    private val categoryId: Int?,
    private val recycleView: Boolean,
) : () -> PagingSource<Int, PhotoModel> {
    override operator fun invoke(): PagingSource<Int, PhotoModel> =
        WallpaperPagingSource(viewModel.apiHelper, categoryId, recycleView)
}

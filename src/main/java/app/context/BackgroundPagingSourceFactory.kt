package app.context

import androidx.paging.PagingSource
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBackgroundViewModel
import paging.WallpaperPagingSource

/**
 * Paging calls this for each new source: the server's items of every category as backgrounds.
 */
class BackgroundPagingSourceFactory(
    private val viewModel: DeepEditBackgroundViewModel,
) : () -> PagingSource<Int, PhotoModel> {
    override fun invoke(): PagingSource<Int, PhotoModel> = WallpaperPagingSource(viewModel.apiHelper, null, false)
}

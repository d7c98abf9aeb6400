package choose

import androidx.paging.PagingSource
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import android.content.Context
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel
import paging.WallpaperPagingSource

/**
 * Paging calls this for each new source: the server's items of every category as backgrounds.
 */
class BackgroundSourceFactory(
    private val context: Context,
    private val viewModel: SeeMoreViewModel,
) : () -> PagingSource<Int, PhotoModel> {
    override fun invoke(): PagingSource<Int, PhotoModel> = WallpaperPagingSource(viewModel.apiHelper, null, false)
}

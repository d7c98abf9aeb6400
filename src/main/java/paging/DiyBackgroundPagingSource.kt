package paging

import android.content.Context
import api.ThemeApiHelper
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

/**
 * The DIY tab's pages: the server's items of every category, the first page led by the user's own
 * backgrounds (the Background folder, newest first; ids from -2 down, as -1 is the add tile).
 */
class DiyBackgroundPagingSource(private val context: Context, apiHelper: ThemeApiHelper) : WallpaperPagingSource(apiHelper, null, false) {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
        val result = super.load(params)
        if (result !is LoadResult.Page || (params.key ?: 1) != 1) return result
        val own = AppUtils.listBackgrounds(context).mapIndexed { i, uri ->
            PhotoModel.createDefaultSample().copy(id = -2 - i, path = uri, thumbnail = uri)
        }
        return result.copy(data = own + result.data)
    }
}

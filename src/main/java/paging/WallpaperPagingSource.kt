/*
 * Loads the server's items one page at a time through apiHelper.getThemes, passing the page number
 * and the category. Keys are page numbers starting at 1.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ThemeApiHelper
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

/**
 * Pages the server's items of one category (null: all), keyed by page number from 1.
 */
open class WallpaperPagingSource(
    private val apiHelper: ThemeApiHelper,
    private val categoryId: Int?,
    private val recycleView: Boolean,
) : PagingSource<Int, PhotoModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = apiHelper.getThemes(page, categoryId)
            // If lastPage is missing, the current page counts as the last one and paging stops.
            // For example, with lastPage 3, page 1 gives prevKey null and nextKey 2, and page 3
            // gives prevKey 2 and nextKey null.
            val lastPage = response.lastPage ?: page
            LoadResult.Page(
                data = response.listData.orEmpty(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < lastPage) page + 1 else null,
            )
        } catch (e: Exception) {
            // Any exception becomes an Error result that the Paging library can show and retry,
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh resumes at the page nearest the anchor, because prevKey + 1 is that page's own
     * number. For page 1 the prevKey is null, so the result is null and the refresh starts again
     * from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}

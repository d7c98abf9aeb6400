package app.data.dao

import androidx.paging.PagingSource
import app.data.entity.AppliedTheme

/**
 * theme_apply: the themes the user applied or built, newest first.
 */
interface ThemeApplyDao {
    fun insert(appliedTheme: AppliedTheme)

    fun getAllThemes(): PagingSource<Int, AppliedTheme>
}

package com.belvarex.themes.dialercolor3.data

import androidx.paging.PagingSource
import androidx.room.Room
import app.data.entity.AppliedTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private fun open() =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "ThemeCallColor").build()

    @Test
    fun anAppliedThemeWrittenThroughTheDaoReadsBackAfterReopening() = runBlocking(Dispatchers.IO) {
        val theme = AppliedTheme(idRemote = 7, isTypePhoto = true, iconCallId = 2, pathTheme = "/files/t1.png",
            pathIconCallAccept = "a.png", pathIconCallDecline = "d.png", typeAds = "TYPE_ITEMS")
        open().apply { themeApplyDao().insert(theme) }.close()

        // A second open checks the stored identity hash and the schema.
        val db = open()
        val page = db.themeApplyDao().getAllThemes()
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(theme.copy(id = 1)), page.data)
        db.close()
    }
}

/*
 * Opens the app's Room database as a named file rather than in memory, so rows written before a
 * close are visible to a later open in the same test. Each test runs on Dispatchers.IO inside
 * runBlocking and closes the handles it opens.
 */
package com.belvarex.themes.dialercolor3.data

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import api.ThemeApiHelper
import app.data.entity.AppliedTheme
import app.data.entity.IconCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.MainRepository
import retrofit2.Retrofit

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
        // The paging source is loaded once as a refresh with no key and a load size of 10, which
        // is more than enough for the single row.
        val page = db.themeApplyDao().getAllThemes()
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // The stored row must equal the inserted theme except for its generated id, 1.
        assertEquals(listOf(theme.copy(id = 1)), page.data)
        db.close()
    }

    @Test
    fun theBundledIconPairsAreSeededOnce() = runBlocking(Dispatchers.IO) {
        val db = open()
        // The API client points at a local port and only satisfies the repository's constructor;
        // the assertions read the icon table alone.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(ThemeApiHelper::class.java)
        val repository = MainRepository(RuntimeEnvironment.getApplication(), api, db)
        repository.seedIconCalls()
        // Seeding twice must still leave 3 rows, so the second call adds nothing.
        repository.seedIconCalls()
        val icons = db.iconCallDao().getAllIconCalls().first()
        assertEquals(3, icons.size)
        assertEquals(IconCall(1, "file:///android_asset/ThemeLocal/decline/1.png",
            "file:///android_asset/ThemeLocal/accept/1.png", false), icons[0])
        db.close()
    }

    @Test
    fun aCallbackHearsTheDatabasesCreation() = runBlocking(Dispatchers.IO) {
        var created = 0
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "ThemeCallColor")
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) { created++ }
            }).build()
        // Room opens the file lazily, so this first query is what triggers creation and the
        // callback.
        db.iconCallDao().getAllIconCalls().first()
        assertEquals(1, created)
        db.close()
    }
}

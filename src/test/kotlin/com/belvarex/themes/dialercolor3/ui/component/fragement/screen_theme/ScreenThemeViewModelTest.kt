package com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingSource
import androidx.room.Room
import app.state.AvatarAssetRepository
import app.theme.WallpaperDetailsFactory
import com.belvarex.themes.dialercolor3.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.MainRepository
import testing.LocalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenThemeViewModelTest {
    @get:Rule
    val server = LocalServer()

    @Test
    fun getsTheCategoriesAndTheFirstPageOfThemesFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "ThemeCallColor").build()
        val viewModel = ScreenThemeViewModel(server.api, MainRepository(app, server.api, db))
        val fragment = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()

        viewModel.loadFullCategories(fragment)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.categoryItems.value?.status != AvatarAssetRepository.AvatarLoadState.SUCCESS
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.categoryItems.value!!.data!!
        assertEquals(listOf("All", "Neon", "Nature", "Sunset"), items.map { it.data.name })
        assertEquals(listOf(true, false, false, false), items.map { it.isSelect })

        val page = runBlocking {
            WallpaperDetailsFactory(viewModel, null, true)().load(PagingSource.LoadParams.Refresh(null, 30, false))
        } as PagingSource.LoadResult.Page
        assertEquals((1..10).toList(), page.data.map { it.id })
        assertEquals(null to 2, page.prevKey to page.nextKey)
    }
}

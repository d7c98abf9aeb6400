/*
 * Checks how ScreenThemeViewModel loads theme categories through a MainRepository built on a Room
 * database and a Retrofit API. The first test takes its API from the LocalServer rule and waits
 * for the categories LiveData to reach SUCCESS. It then loads the first page of themes through the
 * paging source that WallpaperDetailsFactory creates. The second test builds its own clients
 * against a local HttpServer and against a port with no listener, and requires every one of these
 * failures to end in ERROR. A plain Application is configured, so Robolectric does not create the
 * app's own Application class.
 */
package com.belvarex.themes.dialercolor3.ui.component.fragement.screen_theme

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingSource
import androidx.room.Room
import api.ThemeApiHelper
import app.state.Resource
import app.theme.WallpaperDetailsFactory
import calls.AppCallAdapterFactory
import com.belvarex.themes.dialercolor3.data.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import testing.LocalServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenThemeViewModelTest {
    @get:Rule
    val server = LocalServer()

    @Test
    fun getsTheCategoriesAndTheFirstPageOfThemesFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "ThemeCallColor").build()
        // The same api is given to both the view model and the repository.
        val viewModel = ScreenThemeViewModel(server.api, MainRepository(app, server.api, db))
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it is already added to a resumed activity
        // when it is passed to loadFullCategories.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()

        viewModel.loadFullCategories(fragment)
        // The load finishes asynchronously, so the loop idles the main looper and sleeps in turns
        // until SUCCESS or a 10-second deadline; after the deadline the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.categoryItems.value?.status != Resource.Status.SUCCESS
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.categoryItems.value!!.data!!
        assertEquals(listOf("All", "Neon", "Nature", "Sunset"), items.map { it.data.name })
        // Only the first category, All, starts out selected.
        assertEquals(listOf(true, false, false, false), items.map { it.isSelect })

        val page = runBlocking {
            // A Refresh with no key and a load size of 30; the expected ids 1 to 10, with no
            // previous key and a next key of 2, show that paging is by page number starting from
            // 1.
            WallpaperDetailsFactory(viewModel, null, true)().load(PagingSource.LoadParams.Refresh(null, 30, false))
        } as PagingSource.LoadResult.Page
        assertEquals((1..10).toList(), page.data.map { it.id })
        assertEquals(null to 2, page.prevKey to page.nextKey)
    }

    @Test
    fun anErrorStatusAnEmptyAnswerOrNoServerEndsTheCategoriesInTheErrorState() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "ThemeCallColor").build()
        val fragment = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        // Under /404/ the answer is 404; elsewhere 204 with no body. Port 9 has no server.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends no body, so 204 answers are empty and 404 answers carry no error
        // body.
        http.createContext("/") { it.sendResponseHeaders(if (it.requestURI.path.startsWith("/404/")) 404 else 204, -1); it.close() }
        http.start()
        // Three bases are tried in turn: one that answers 404, one that answers an empty 204, and
        // one with nothing listening.
        for (base in listOf("http://127.0.0.1:${http.address.port}/404/", "http://127.0.0.1:${http.address.port}/", "http://127.0.0.1:9/")) {
            val api = Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(AppCallAdapterFactory()).baseUrl(base).build().create(ThemeApiHelper::class.java)
            val viewModel = ScreenThemeViewModel(api, MainRepository(app, api, db))
            viewModel.loadFullCategories(fragment)
            waitFor { viewModel.categoryItems.value?.status == Resource.Status.ERROR }
            // The base is used as the assertion message, so a failure names the case that broke.
            assertEquals(base, Resource.Status.ERROR, viewModel.categoryItems.value?.status)
        }
        // stop(0) shuts the server down with no grace period for open exchanges.
        http.stop(0)
    }
}

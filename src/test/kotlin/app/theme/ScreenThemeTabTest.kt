package app.theme

import android.os.Looper
import app.data.entity.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.LocalServer

@RunWith(RobolectricTestRunner::class)
class ScreenThemeTabTest {
    @get:Rule
    val server = LocalServer()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCategoryFiltersTheThemeGridAndAThemeOpensTheApplyScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is ScreenThemeFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().first()
        waitFor { tab.categoriesAdapter.items.size == 4 && tab.screenThemePagingAdapter.itemCount == 12 }
        assertEquals(listOf("All" to true, "Neon" to false, "Nature" to false, "Sunset" to false),
            tab.categoriesAdapter.items.map { it.data.name to it.isSelect })

        tab.binding.recyclerCategories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { tab.screenThemePagingAdapter.snapshot().items.map { it.idRemote } == listOf(6, 7, 8, 9) }
        assertEquals(listOf(false, false, true, false), tab.categoriesAdapter.items.map { it.isSelect })

        tab.binding.recyclerTheme.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ApplyThemeActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("/files/theme6.png", started.getParcelableExtra<AppliedTheme>("KEY_INTENT_THEME_APPLY_DTO")!!.pathTheme)
    }
}

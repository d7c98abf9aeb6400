/*
 * Drives MainActivity under Robolectric to check the used-themes tab. Three applied themes are
 * inserted into the app database, and the list must show them newest id first, with the saved
 * theme marked as applied. Tapping another row's button must move the mark and the saved
 * preference. waitFor runs the main looper so that database work on other threads can post its
 * results back. The preference is saved before the activity starts, so the tab reads it on its
 * first bind.
 */
package theme

import android.os.Looper
import android.widget.TextView
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.AppDatabase
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitFor
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsedTabTest {


    @Test
    fun usedThemesListNewestFirstWithTheAppliedOneMarked() {
        AppDatabase.INSTANCE = null // a database of this test's own, not one an earlier test left open
        // Theme 1 was made from a call icon alone on the first run: it has no background.
        val themes = (1..3).map { AppliedTheme(id = it, isTypePhoto = true, pathTheme = if (it == 1) null else "file:///theme$it.png") }
        // themes[1] has id 2, so the middle row (id 2) should start as the applied one.
        AppUtils.preferences.saveThemeApplied(themes[1])
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() creates the database, so INSTANCE is only non-null after it. The inserts run on
        // IO because Room rejects main-thread queries unless told otherwise.
        runBlocking { withContext(Dispatchers.IO) { themes.forEach { AppDatabase.INSTANCE!!.themeApplyDao().insert(it) } } }
        waitFor { main.supportFragmentManager.fragments.any { it is UsedFragment } }
        val used = main.supportFragmentManager.fragments.filterIsInstance<UsedFragment>().first()
        val list = used.binding.recyclerViewUsed
        val adapter = list.adapter as ThemeListAdapter
        // labels reads the button text of rows 0–2. Each findViewHolder call needs its row laid
        // out, which is why the wait below comes first.
        fun labels() = (0..2).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvApply)).text.toString() }
        waitFor { adapter.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }

        // The ids come out 3, 2, 1, newest first.
        assertEquals(listOf(3, 2, 1), adapter.snapshot().items.map { it.themeApplyDTO.id })
        val apply = main.getString(R.string.apply)
        val applied = main.getString(R.string.applied)
        // Only row 1, theme 2, is marked applied.
        assertEquals(listOf(apply, applied, apply), labels())

        // This taps the button on row 0, which is theme 3.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvApply).performClick()
        waitFor { labels() == listOf(applied, apply, apply) }
        assertEquals(listOf(applied, apply, apply), labels())
        // The tap also saved theme 3 as the applied theme.
        assertEquals(3, AppUtils.preferences.loadThemeApplied().id)
    }
}

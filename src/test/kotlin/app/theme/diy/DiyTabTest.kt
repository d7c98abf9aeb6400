package app.theme.diy

import android.os.Looper
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitFor
import testing.LocalServer

@RunWith(RobolectricTestRunner::class)
class DiyTabTest {
    @get:Rule
    val server = LocalServer()


    @Test
    fun theListsFillAndAnAvatarOpensTheCreateScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is DIYFragment } }
        val diy = main.supportFragmentManager.fragments.filterIsInstance<DIYFragment>().first()
        val avatars = diy.binding.avatarList.adapter!!
        val icons = diy.binding.callIconList.adapter!!
        val backgrounds = diy.binding.backgroundList.adapter as ui.adapters.PhotoAdapter
        waitFor { avatars.itemCount == 3 && icons.itemCount == 3 && backgrounds.itemCount == 13 }
        assertEquals(3 to 3, avatars.itemCount to icons.itemCount)
        assertEquals(listOf(-1) + (1..12).toList(), backgrounds.snapshot().items.map { it.id })

        diy.binding.avatarList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val create = shadowOf(main).nextStartedActivity
        assertEquals(CreateThemeActivity::class.java.name, create.component!!.className)
        assertEquals("KEY_INTENT_SEE_MORE_AVATAR", create.getStringExtra("KEY_INTENT_SEE_MORE"))
        assertEquals("file:///android_asset/ThemeLocal/avatar/2.png", create.getStringExtra("KEY_INTENT_PATH_AVATAR"))
    }
}

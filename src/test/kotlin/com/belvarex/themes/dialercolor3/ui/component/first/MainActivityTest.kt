/*
 * Exercises the home screen. Its four tab buttons move a ViewPager and retitle the header, and
 * startup creates three folders under the app's external files directory. Back asks for
 * confirmation through a dialog, and a delayed consent check writes a stored flag once five
 * seconds of looper time have passed. Each test builds a fresh MainActivity through main().
 */
package com.belvarex.themes.dialercolor3.ui.component.first

import android.preference.PreferenceManager
import android.widget.TextView
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun eachTabSelectsItsOwnPageAndTheTitleFollows() {
        val activity = main()
        val home = activity.binding
        // Tabs and titles are paired by index, and tapping tab i selects page (i + 1) % 4:
        // moreButton selects page 1, and shareButton, the last tab, wraps around to page 0.
        val tabs = listOf(home.moreButton, home.screenThemeTab, home.diyTab, home.shareButton)
        // Titles are listed in the order the tabs are tapped, not in page order.
        val titles = listOf(R.string.diy_theme, R.string.edge_lighting, R.string.my_design, R.string.screen_theme)
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            assertEquals((i + 1) % 4, home.viewPager.currentItem)
            assertEquals(activity.getString(titles[i]), home.titleText.text)
        }
    }

    @Test
    fun settingsOpensAndBackAsksBeforeLeaving() {
        val activity = main()
        // The folders must already exist once setup returns, so creating them is part of startup
        // and not of any later action.
        for (folder in listOf("Background", "imagePicked", "themeDownLoad")) {
            assertTrue(File(activity.getExternalFilesDir(null), folder).isDirectory)
        }
        activity.binding.settingsButton.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Back does not finish the activity itself; it shows a dialog, and only that dialog's
        // continue button finishes it.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_continue).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAStoredConsentAnswerTheConsentFormIsAskedAfterFiveSeconds() {
        val activity = main()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertFalse(prefs.getBoolean("key_is_user_global", false))
        // Moves the main looper's clock forward by five seconds, which runs the delayed consent
        // check; the flag is still false before this.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The consent stand-in answers as for a user who needs no consent.
        assertTrue(prefs.getBoolean("key_is_user_global", false))
    }
}

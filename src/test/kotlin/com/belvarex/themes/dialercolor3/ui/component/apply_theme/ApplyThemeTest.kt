/*
 * Drives ApplyThemeActivity against a LocalServer rule, starting it with an AppliedTheme whose
 * pathTheme is a server-relative path. Pressing apply downloads the file into the theme download
 * directory, stores its file URI in preferences and in the theme_apply table, and opens
 * PreviewThemeActivity. A missing file gives a toast instead, and having no network shows a
 * dialog. Downloads and database writes finish off the test thread, so the tests poll for results
 * with waitFor.
 */
package com.belvarex.themes.dialercolor3.ui.component.apply_theme

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.AppDatabase
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.waitFor
import testing.LocalServer

@RunWith(RobolectricTestRunner::class)
class ApplyThemeTest {
    @get:Rule
    val server = LocalServer()


    /**
     * Passes the theme with id 3 under the extra key the screen reads, then runs the activity
     * through resume.
     */
    private fun applyScreen(path: String): ApplyThemeActivity {
        val theme = AppliedTheme(id = 3, idRemote = 3, isTypePhoto = true, pathTheme = path)
        val intent = Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)
        return Robolectric.buildActivity(ApplyThemeActivity::class.java, intent).setup().get()
    }

    @Test
    fun applyDownloadsTheThemeStoresItAndOpensThePreview() {
        val apply = applyScreen("/files/theme3.png")
        apply.binding.btnApply.performClick()
        waitFor { shadowOf(apply).peekNextStartedActivity() != null }

        // The local file is named after the last segment of the server path.
        val local = File(AppUtils.getThemeDownloadDir(apply), "theme3.png")
        val preview = shadowOf(apply).nextStartedActivity
        assertEquals(PreviewThemeActivity::class.java.name, preview.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(Uri.fromFile(local).toString(), preview.getParcelableExtra<AppliedTheme>("KEY_INTENT_THEME_APPLY_DTO")!!.pathTheme)
        assertEquals(Uri.fromFile(local).toString(), AppUtils.preferences.loadThemeApplied().pathTheme)
        assertEquals(apply.getString(R.string.applied), (apply.binding.btnApply as TextView).text)
        // The query runs again on each poll because the row is written asynchronously. The row
        // must keep the id 3 taken from the intent's theme.
        val row = { AppDatabase.INSTANCE!!.query("SELECT id FROM theme_apply WHERE pathTheme = ?", arrayOf(Uri.fromFile(local).toString())) }
        waitFor { row().use { it.count } == 1 }
        assertEquals(3, row().use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun aFailedDownloadLeavesNoFileAndSaysTryAgain() {
        val apply = applyScreen("/files/missing.png")
        apply.binding.btnApply.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(apply.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast())
        // A failed download must not leave a partial file behind.
        assertFalse(File(AppUtils.getThemeDownloadDir(apply), "missing.png").exists())
        assertNull(shadowOf(apply).nextStartedActivity)
    }

    @Test
    fun offlineApplyShowsTheNoInternetDialog() {
        val apply = applyScreen("/files/theme3.png")
        val connectivity = apply.getSystemService(ConnectivityManager::class.java)
        // Clearing both the active network info and the network list makes the device look
        // offline. The dialog appears synchronously on the click, so no wait is needed.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).clearAllNetworks()
        apply.binding.btnApply.performClick()

        assertTrue(apply.noInternetDialog!!.isShowing)
        assertNull(shadowOf(apply).nextStartedActivity)
    }
}

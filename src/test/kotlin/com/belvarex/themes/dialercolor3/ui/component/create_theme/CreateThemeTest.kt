/*
 * Follows a server background from the See More grid into CreateThemeActivity and through apply,
 * against a LocalServer rule. Applying downloads the image into the theme download directory and
 * shows a success toast. It saves the local file URI as the applied theme's path, keeps the
 * previously applied avatar, opens PreviewThemeActivity and writes one theme_apply row. Loading
 * and the writes are asynchronous, so the test polls with waitFor.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.background.BackgroundPhotoAdapter
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.AppDatabase
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreAllItemActivity
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity
import java.io.File
import org.junit.Assert.assertEquals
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
class CreateThemeTest {
    @get:Rule
    val server = LocalServer()


    @Test
    fun aServerBackgroundFromSeeMoreIsDownloadedAppliedAndPreviewed() {
        // A previously applied theme holding only an avatar; apply must carry this avatar over.
        AppUtils.preferences.saveThemeApplied(AppliedTheme(pathThemeAvatar = "file:///android_asset/ThemeLocal/avatar/1.png"))
        val seeMore = Robolectric.buildActivity(SeeMoreAllItemActivity::class.java,
            Intent().putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")).setup().get()
        val grid = seeMore.binding.backgroundList
        // Waits until all 12 backgrounds are loaded and the second row has a bound view holder
        // that can be clicked.
        waitFor { (grid.adapter as BackgroundPhotoAdapter).itemCount == 12 && grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val createIntent = shadowOf(seeMore).nextStartedActivity

        val create = Robolectric.buildActivity(CreateThemeActivity::class.java, createIntent).setup().get()
        // The tapped row's theme reaches the create screen with its full remote URL as pathTheme.
        assertEquals("https://cdn.example/files/theme2.png", create.themeApplyDTO.pathTheme)
        create.binding.btnApply.performClick()
        waitFor { shadowOf(create).peekNextStartedActivity() != null }

        // The local copy is named after the last segment of the URL.
        val local = Uri.fromFile(File(AppUtils.getThemeDownloadDir(create), "theme2.png")).toString()
        assertEquals(PreviewThemeActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        assertEquals(create.getString(R.string.download_success), ShadowToast.getTextOfLatestToast())
        val applied = AppUtils.preferences.loadThemeApplied()
        assertEquals(local to "file:///android_asset/ThemeLocal/avatar/1.png", applied.pathTheme to applied.pathThemeAvatar)
        val rows = { AppDatabase.INSTANCE!!.query("SELECT id FROM theme_apply WHERE pathTheme = ?", arrayOf(local)).use { it.count } }
        waitFor { rows() == 1 }
        assertEquals(1, rows())
    }
}

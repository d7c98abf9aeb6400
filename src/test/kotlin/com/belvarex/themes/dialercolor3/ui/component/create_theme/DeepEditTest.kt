/*
 * Walks through the child screens of DeepEditActivity, building each started activity by hand and
 * handing its result back with answer. The background path goes through the gallery picker, then
 * UCrop, then Done in DeepEditBgrActivity. The cropped file URI ends up both in the edited theme
 * and in the edit screen's own result. The avatar path picks a bundled asset, and a last test
 * checks that destroying the screen idles its video player.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import com.google.android.exoplayer2.Player
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepEditTest {

    /**
     * Opens the editor on a photo theme with id 4 and a remote path, passed under the extra key
     * the screens share.
     */
    private fun deepEdit(): DeepEditActivity {
        val theme = AppliedTheme(id = 4, isTypePhoto = true, pathTheme = "https://cdn.example/files/theme4.png")
        return Robolectric.buildActivity(DeepEditActivity::class.java,
            Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)).setup().get()
    }

    /** Hands the started picker's answer back to the screen that started it. */
    private fun answer(from: Activity, picker: Activity) {
        // Takes the request off the starting screen's queue, so the child screen must have been
        // built from a peeked intent.
        shadowOf(from).receiveResult(shadowOf(from).nextStartedActivityForResult.intent,
            shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCroppedGalleryImageBecomesTheThemesBackground() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        File(AppUtils.getBackgroundDir(app)).mkdirs() // as the main screen does at start
        val picked = File(app.cacheDir, "picked.png")
        // A 400 by 200 PNG is used as the gallery pick.
        picked.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val edit = deepEdit()

        edit.binding.imgChooseImage.performClick()
        // Peeking leaves the request queued so that answer() can take it later.
        val bgr = Robolectric.buildActivity(DeepEditBgrActivity::class.java, shadowOf(edit).peekNextStartedActivity()).setup().get()
        bgr.binding.cardBackground.performClick()
        // The gallery request is taken off the queue here and answered with the picked file's URI.
        // The background screen then starts UCrop for a result.
        shadowOf(bgr).receiveResult(shadowOf(bgr).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(bgr).peekNextStartedActivityForResult().intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the second aspect-ratio option. The 200 by 200 output checked below shows that it
        // is square, cutting the image down from 400 wide.
        crop.mCropAspectRatioViews[1].performClick()
        ((crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        answer(bgr, crop)

        val cropped = shadowOf(crop).resultIntent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Reads only the image bounds from the cropped file, without decoding its pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cropped.path, it) }
        assertEquals(200 to 200, size.outWidth to size.outHeight)
        bgr.binding.imgDone.performClick()
        answer(edit, bgr)
        // The cropped URI replaces the theme's path in the editor.
        assertEquals(cropped.toString(), edit.themeApplyDto!!.pathTheme)

        edit.binding.imgDone.performClick()
        @Suppress("DEPRECATION")
        assertEquals(cropped.toString(), shadowOf(edit).resultIntent.getParcelableExtra<AppliedTheme>("KEY_INTENT_THEME_APPLY_DTO")!!.pathTheme)
    }

    @Test
    fun aBundledAvatarBecomesTheThemesAvatar() {
        val edit = deepEdit()
        edit.binding.tvAction.performClick()
        val avatars = Robolectric.buildActivity(DeepEditAvatarActivity::class.java, shadowOf(edit).peekNextStartedActivity()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The third row maps to the bundled avatar file 3.png.
        avatars.binding.recyclerAvatarOur.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        avatars.binding.imgDone.performClick()
        answer(edit, avatars)
        assertEquals("file:///android_asset/ThemeLocal/avatar/3.png", edit.themeApplyDto!!.pathThemeAvatar)
    }

    @Test
    fun leavingAVideoThemeReleasesItsPlayer() {
        val theme = AppliedTheme(id = 5, isTypeVideo = true, pathTheme = "https://cdn.example/files/theme5.mp4")
        val controller = Robolectric.buildActivity(DeepEditActivity::class.java,
            Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)).setup()
        val player = controller.get().binding.playerView.player!!
        // After setup the video theme's player is buffering. Pausing, stopping and destroying the
        // activity must return it to idle.
        assertEquals(Player.STATE_BUFFERING, player.playbackState)
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}

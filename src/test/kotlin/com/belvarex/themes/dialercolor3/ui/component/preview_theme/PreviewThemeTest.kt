/*
 * Runs the theme preview screen with a ringtone path and the flash switch stored in preferences,
 * then checks the media player and the torch. The screen asks its own context for the camera
 * service, so the helper hooks the activity's pre-create callback and adds a camera with a torch
 * to that CameraManager before the screen starts. The first test checks that ringing starts, that
 * the torch blinks, and that both stop on back and teardown. The second checks that an unreadable
 * ringtone and a camera that disappears leave the screen running.
 */
package com.belvarex.themes.dialercolor3.ui.component.preview_theme

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PreviewThemeTest {

    /** The next screen's own camera service gets a camera with a torch before the screen starts. */
    private fun aCameraForTheNextScreen(app: Application): () -> CameraManager {
        // Set inside the callback and read later through the returned function; that function
        // throws if no activity has been created yet.
        var cameras: CameraManager? = null
        app.registerActivityLifecycleCallbacks(object : EmptyLifecycleCallbacks() {
            // onActivityPreCreated runs before the activity's onCreate, so the camera is already
            // there when the screen looks it up.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                cameras = (activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager).also {
                    // Camera id "0" with default characteristics; the shadow then tracks the torch
                    // mode for that id.
                    shadowOf(it).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
                }
            }
        })
        return { cameras!! }
    }

    @Test
    fun thePreviewRingsWithTheChosenRingtoneAndBlinksTheTorchUntilBack() {
        val app = RuntimeEnvironment.getApplication()
        // The file only has to exist: the shadow player never reads it and uses the media info
        // registered for its path.
        val ringtone = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "bell.mp3").apply { writeText("x") }
        // Registers a 5000 ms duration with no preparation delay for this path, so the shadow
        // player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringtone.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        AppUtils.preferences.prefs.edit().putString("PATH_RINGTONE", ringtone.path).putBoolean("ON_OFF_FLASH", true).commit()
        val cameras = aCameraForTheNextScreen(app)

        // pathTheme points to a file that does not exist, and the screen must still start.
        val theme = AppliedTheme(id = 1, isTypePhoto = true, pathTheme = "file:///none.png")
        val controller = Robolectric.buildActivity(PreviewThemeActivity::class.java,
            Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", theme)).setup()
        val preview = controller.get()
        assertEquals(DataSource.toDataSource(ringtone.path), shadowOf(preview.ringtonePlayer!!).dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(preview.ringtonePlayer!!).state)
        // Samples the torch six times at 100 ms steps; the set must contain both on and off, so
        // the torch changed state within 600 ms.
        val torch = (1..6).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(cameras()).getTorchMode("0")
        }
        assertEquals(setOf(true, false), torch.toSet())

        // Back, then the full teardown: afterwards the player is released to null and the torch is
        // off.
        preview.onBackPressed()
        controller.pause().stop().destroy()
        assertTrue(preview.isFinishing)
        assertNull(preview.ringtonePlayer)
        assertFalse(shadowOf(cameras()).getTorchMode("0"))
        // One more second of looper time shows that no blink is still scheduled after destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(shadowOf(cameras()).getTorchMode("0"))
    }

    @Test
    fun anUnreadableRingtoneAndALostCameraLeaveThePreviewOpen() {
        val app = RuntimeEnvironment.getApplication()
        val ringtone = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "bell.mp3").apply { writeText("x") }
        // setDataSource on this path throws the IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ringtone.path), IOException("unreadable"))
        // A player used out of order answers as Android's does (prepare() before a data source throws).
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        AppUtils.preferences.prefs.edit().putString("PATH_RINGTONE", ringtone.path).putBoolean("ON_OFF_FLASH", true).commit()
        val cameras = aCameraForTheNextScreen(app)

        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java,
            Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", AppliedTheme(id = 1, isTypePhoto = true))).setup().get()
        // The player still exists but is not playing after its data source failed.
        assertFalse(preview.ringtonePlayer!!.isPlaying)
        // Another app takes the camera, or it is gone: the blinking ticks go on without it.
        shadowOf(cameras()).removeCamera("0")
        // 600 ms of blink ticks run with no camera present, and the test passes only if none of
        // them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }
}

/**
 * Empty bodies, so the helper overrides only onActivityPreCreated; the interface's pre and post
 * methods already have default bodies.
 */
private open class EmptyLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

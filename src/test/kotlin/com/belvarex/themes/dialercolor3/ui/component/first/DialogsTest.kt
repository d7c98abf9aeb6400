package com.belvarex.themes.dialercolor3.ui.component.first

import android.Manifest
import android.provider.Settings
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @Test
    fun thePermissionDialogDimsWhatIsGrantedAndAsksForTheRest() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val dialog = activity.permissionHelper!!
        dialog.show()
        val buttons = dialog.binding()
        // Robolectric grants write-settings, so record audio and write settings are dimmed.
        assertEquals(0.3f, buttons.settingsButton.alpha)
        assertEquals(0.3f, buttons.audioButton.alpha)
        assertEquals(1.0f, buttons.storageButton.alpha)
        assertEquals(1.0f, buttons.overlayButton.alpha)
        buttons.storageButton.performClick()
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        buttons.audioButton.performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}

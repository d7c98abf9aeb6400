/*
 * Drives the app's dialogs under Robolectric. Each test builds a real activity with setup(), which
 * takes it through create, start and resume, then shows a dialog and checks it by clicking its
 * views. The first test seeds the shadow application's permission grants before the activity
 * exists, so any permission check the settings screen or its dialog makes already sees them. The
 * others check that the no-network, loading and loader dialogs open and then close through the
 * controls the tests press.
 */
package com.belvarex.themes.dialercolor3.ui.component.first

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import app.dialog.LoaderDialog
import app.dialog.LoadingDialog
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @Test
    fun thePermissionDialogDimsWhatIsGrantedAndAsksForTheRest() {
        // The grant is made before the activity and its dialog are created, so no permission check
        // they make can run before it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // permissionDialog is nullable, and setup() must have created it; if it did not, the !!
        // throws here instead of an assertion failing.
        val dialog = activity.permissionDialog!!
        dialog.show()
        val buttons = dialog.binding()
        // Robolectric grants write-settings, so record audio and write settings are dimmed.
        assertEquals(0.3f, buttons.recordAudioButton.alpha)
        assertEquals(0.3f, buttons.writeSettingsButton.alpha)
        assertEquals(1.0f, buttons.storageButton.alpha)
        assertEquals(1.0f, buttons.phoneButton.alpha)
        // Storage asks for READ_MEDIA_IMAGES alone; the array comparison checks the count and
        // order exactly.
        buttons.storageButton.performClick()
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Write-settings has no runtime grant, so its button opens the system settings screen,
        // even though the button is already dimmed.
        buttons.writeSettingsButton.performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun offlineTheHomeScreenShowsTheNoNetworkDialogUntilRetry() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the networks and the active network info makes the app see no connection when
        // MainActivity starts.
        shadowOf(connectivity).clearAllNetworks()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // getLatestDialog returns the dialog shown last, so this relies on MainActivity's startup
        // showing nothing after the no-network dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // With the network still off, the test only checks that retry dismisses this dialog.
        dialog.findViewById<View>(R.id.tv_retry).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theLoadingDialogEndsInSuccessAndClosesOnlyByItsButton() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.show()
        // No looper is idled between show() and this check, so the "Success" text and the visible
        // close button are already set when show() returns.
        assertEquals("Success", dialog.mBinding.tvStateAds.text)
        assertEquals(View.VISIBLE, dialog.mBinding.imvClose.visibility)
        dialog.mBinding.imvClose.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun thePreparedLoaderShowsAndHides() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // prepareLoader must run before showLoader; the loader is held statically, which is why it
        // is read back through LoaderDialog.loadingDialog.
        LoaderDialog.prepareLoader(activity)
        LoaderDialog.showLoader()
        val loader = LoaderDialog.loadingDialog!!
        assertTrue(loader.isShowing)
        LoaderDialog.hideLoader(activity)
        assertFalse(loader.isShowing)
    }
}

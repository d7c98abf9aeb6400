/*
 * Covers the permission screen and the settings screen. On the permission screen a switch requests
 * CALL_PHONE and POST_NOTIFICATIONS. Robolectric records that request but sends no answer, so the
 * test calls onRequestPermissionsResult itself. A grant shows a Go button that opens main, and a
 * denial shows a dialog that opens the app's system settings. On the settings screen each row is
 * clicked and the intent it starts is checked. A rating of 3 leads to a feedback mail and a rating
 * of 5 to the review flow. The static isSettingVisible flag is cleared after each test so none
 * leaves it set.
 */
package com.belvarex.themes.dialercolor3.ui.component.first

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import app.settings.AppUtils
import app.settings.EmailFeedbackAction
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.language.LanguageActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.permision.PermissionActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionSettingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun restore() {
        // Static state outlives the activity, and if it were left set, a language screen in a
        // later test would return to main.
        SettingActivity.isSettingVisible = false
    }

    @Test
    fun grantingCallPhoneShowsGoWhichOpensMain() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Go stays hidden until the permission is granted.
        assertEquals(View.GONE, activity.binding.tvGo.visibility)
        activity.findViewById<View>(R.id.swPermission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The requested permissions are checked exactly, CALL_PHONE first and then
        // POST_NOTIFICATIONS, with nothing else.
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // The shadow grants the permissions before the result is delivered, so any permission
        // check made while the result is handled also sees them granted.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // 0 is PackageManager.PERMISSION_GRANTED, given once for each of the two permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(View.VISIBLE, activity.binding.tvGo.visibility)
        activity.binding.tvGo.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDenialOffersTheAppSettings() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.swPermission).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED for both; nothing is granted in the shadow
        // either, so later checks also see the permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // tv_setting both dismisses the dialog and starts the app-details settings screen.
        dialog.findViewById<View>(R.id.tv_setting).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun settingsShowTheLanguageAndStoreTheSwitches() {
        // The display name is written before the settings screen is built, so its title shows it.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("Language_Local", "French").commit()
        val activity = settings()
        assertEquals("French", activity.binding.tvTitle.text)
        // swSecond starts checked; one click on each switch flips it, and the new value is written
        // at once.
        assertTrue(activity.binding.swSecond.isChecked)
        activity.binding.swFirst.performClick()
        activity.binding.swSecond.performClick()
        // Read through AppUtils.preferences, so the switches write to that store and not to the
        // "data" file.
        assertTrue(AppUtils.preferences.readBoolean("ON_OFF_FLASH", false))
        assertFalse(AppUtils.preferences.readBoolean("ON_OFF_VIBRATION", true))
    }

    @Test
    fun eachSettingsRowDoesWhatItSays() {
        val activity = settings()
        activity.binding.relaySecond.performClick()
        // nextStartedActivity takes the oldest intent not yet read, so each row's intent is read
        // straight after that row's click.
        val language = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The SCREEN_SETTING extra tells the language screen that it was opened from settings.
        assertTrue(language.getBooleanExtra("SCREEN_SETTING", false))
        activity.binding.relayFirst.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        activity.binding.relayFifth.performClick()
        // The share intent is wrapped in a chooser, so the inner ACTION_SEND intent is read from
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        activity.binding.relayThird.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // imvIcon acts as the back button and finishes the settings screen.
        activity.binding.imvIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Opens the rating dialog from the fourth row, sets the stars and presses rate, then idles the
     * looper so any work the button posts has run before the caller checks the result.
     */
    private fun rate(activity: SettingActivity, stars: Float) {
        activity.binding.relayFourth.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        dialog.findViewById<TextView>(R.id.btn_rate).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aLowRatingGoesToTheFeedbackMailWithTheRating() {
        val activity = settings()
        rate(activity, 3f)
        // The mail is also wrapped in a chooser; its mailto data carries the rating, written as
        // "Rate : 3.0".
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.data.toString().contains("Rate : 3.0"))
    }

    @Test
    fun feedbackTextKeepsItsAmpersandHashAndQuestionMarkInTheMail() {
        val activity = settings()
        // Calls the feedback action directly, with a rating string and text that contains &, # and
        // ?.
        EmailFeedbackAction(activity).invoke("2.0", "calls & themes #1?")
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Checked on the encoded part: a space becomes %20, & becomes %26, # becomes %23 and ?
        // becomes %3F. Left raw, # or ? would split the text into a fragment or query and cut the
        // content short.
        assertTrue(mail.data!!.encodedSchemeSpecificPart.endsWith("Content: calls%20%26%20themes%20%231%3F"))
    }

    @Test
    fun aHighRatingGoesThroughTheReviewFlow() {
        val activity = settings()
        rate(activity, 5f)
        // A rating of 5 marks the app as rated in the "data" file.
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
    }
}

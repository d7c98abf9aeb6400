/*
 * Checks the first-run path. The language picker lists languages with the device's own language
 * first, stores the tapped one and moves on to onboarding, or goes back to main when it was opened
 * from settings. Onboarding pages forward and ends in the permission screen, or in main once
 * CALL_PHONE is granted. SettingActivity.isSettingVisible is a static flag that decides where the
 * language screen goes next, so it is cleared before each test. The default Locale is global to
 * the JVM, and choosing a language changes it, so it is set back to US after each test.
 */
package com.belvarex.themes.dialercolor3.ui.component.first

import android.Manifest
import android.content.Context
import android.preference.PreferenceManager
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.language.LanguageActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity
import com.belvarex.themes.dialercolor3.ui.component.permision.PermissionActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import language.LanguageAdapter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingTest {
    /**
     * Getters rather than stored values, so each use fetches the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun notFromSettings() {
        // The flag is static, so a true value left behind by another test would send the language
        // screen to main.
        SettingActivity.isSettingVisible = false
    }

    @After
    fun restore() {
        // Picking Spanish changes Locale.getDefault(), and without this the change would leak into
        // later tests in the same JVM.
        Locale.setDefault(Locale.US)
    }

    private fun language(): LanguageActivity {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Runs the work posted to the main looper during setup, so the list rows exist before a
        // test reads or clicks them.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    @Config(qualifiers = "de")
    fun theDeviceLanguageComesFirstInSixRows() {
        val rows = language().binding.recyclerIcons.adapter as LanguageAdapter
        assertEquals(6, rows.itemCount)
        assertEquals("de", rows.items[0].code)
    }

    @Test
    fun doneWithNothingSelectedAsksForALanguage() {
        // A stored language is not a selection: with "ja" saved and no row tapped, Done still
        // shows the toast.
        prefs.edit().putString("KEY_LANGUAGE", "ja").commit()
        val activity = language()
        activity.binding.imgPreview.performClick()
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        // A null start intent means no next screen was opened.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTappedLanguageIsStoredAndOnboardingFollows() {
        val activity = language()
        val rows = activity.binding.recyclerIcons
        // Row 1 is Spanish in the US order, as the stored "es" and "Spanish" below show.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue((rows.adapter as LanguageAdapter).items[1].isSelected)
        // imgPreview acts as the Done control on this screen.
        activity.binding.imgPreview.performClick()
        assertEquals("es", prefs.getString("KEY_LANGUAGE", null))
        // The display name goes to a separate "data" file under Language_Local, which the settings
        // screen shows as its title.
        assertEquals("Spanish", app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("Language_Local", null))
        assertEquals("es", Locale.getDefault().language)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromSettingsTheLanguageReturnsToMain() {
        // Set after @Before has cleared it and before the activity is built, so the screen is
        // created with the flag already on.
        SettingActivity.isSettingVisible = true
        val activity = language()
        // Done is pressed without tapping a row, and the flag alone sends the screen to
        // MainActivity.
        activity.binding.imgPreview.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun nextWalksThePagesThenGetStartedOpensPermission() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.binding.viewPager
        // tvTitle is the Next button; one tap moves the pager from page 0 to page 1.
        activity.binding.tvTitle.performClick()
        assertEquals(1, pager.currentItem)
        // tvSetting jumps straight to the last page, whatever the number of pages.
        activity.binding.tvSetting.performClick()
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        // On the last page the Next button reads Get Started, and the next tap ends onboarding.
        assertEquals(app.getString(R.string.get_started), activity.binding.tvTitle.text)
        activity.binding.tvTitle.performClick()
        // Ending onboarding stores the first-onboarding flag in the default preferences.
        assertTrue(prefs.getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withCallPhoneGrantedOnboardingEndsInMain() {
        // With CALL_PHONE already granted, the final tap skips the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        activity.binding.tvSetting.performClick()
        activity.binding.tvTitle.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

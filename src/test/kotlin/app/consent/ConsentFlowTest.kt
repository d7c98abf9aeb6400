/*
 * Drives ConsentManager and ConsentFormDismissListener with a callback that records every call
 * except onConsentInitialized and onNotDebug into heard, so each test checks the exact sequence of
 * outcomes. For a user outside the consent regions, the flow reports only that consent is not
 * needed. When purpose one is not consented, a form dismissed without an error reports agreed
 * false.
 */
package app.consent

import android.app.Activity
import android.preference.PreferenceManager
import com.google.android.ump.FormError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentFlowTest {
    private val screen: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()
    private val callback = object : ConsentCallback {
        override fun onConsentInitialized() {}
        override fun onNotDebug() {}
        override fun onNotUsingAdConsent() { heard += "not needed" }
        override fun onConsentStatus(status: Int) { heard += "status $status" }
        override fun onConsentError(formError: FormError) { heard += "error" }
        override fun onRequestShowDialog() { heard += "show form" }
        override fun onConsentSuccess(agreed: Boolean) { heard += "agreed $agreed" }
        override fun getActivity(): Activity = screen
    }

    @Test
    fun aUserOutsideTheConsentRegionsIsToldConsentIsNotNeeded() {
        ConsentManager.startFlow(callback)

        assertEquals(listOf("not needed"), heard)
    }

    @Test
    fun aClosedFormWithoutConsentToStoringIsARefusal() {
        // The IAB TCF purpose consents string holds one digit per purpose. Here purpose one,
        // storing and accessing information on the device, is 0 and the rest are 1.
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
            .putString("IABTCF_PurposeConsents", "0111111111").commit()

        ConsentFormDismissListener(callback).onConsentFormDismissed(null)

        assertEquals(listOf("agreed false"), heard)
    }
}

package com.belvarex.themes.dialercolor3.ui.component.main

import android.app.Activity
import app.consent.ConsentCallback
import app.settings.PreferencesHelper
import app.consent.ConsentManager
import com.google.android.ump.FormError

/**
 * Answers of the consent form shown from the home screen: a user who needs no consent, or who
 * agreed, is not asked again.
 */
class MainConsentCallback(private val activity: MainActivity) : ConsentCallback {
    override fun onConsentInitialized() {}

    override fun onNotDebug() {}

    override fun onNotUsingAdConsent() {
        PreferencesHelper.putPreference("key_is_user_global", true, activity.getPreferences())
    }

    override fun onConsentStatus(status: Int) {}

    override fun onConsentError(formError: FormError) {}

    override fun onRequestShowDialog() {}

    override fun onConsentSuccess(agreed: Boolean) {
        if (agreed) {
            PreferencesHelper.putPreference("key_confirm_consent", true, activity.getPreferences())
        } else {
            ConsentManager.consentInformation?.reset()
        }
    }

    override fun getActivity(): Activity = activity
}

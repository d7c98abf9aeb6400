package app.consent;

import android.app.Activity;

import com.google.android.ump.FormError;

/**
 * Steps of the consent flow (ConsentManager), reported to the screen that started it.
 */
public interface ConsentCallback {
    void onConsentInitialized();

    void onNotDebug();

    /** Consent is not needed for this user: ads run without asking. */
    void onNotUsingAdConsent();

    void onConsentStatus(int status);

    void onConsentError(FormError formError);

    /** The consent form is about to be shown. */
    void onRequestShowDialog();

    /** The consent form was closed; agreed tells whether the user gave consent. */
    void onConsentSuccess(boolean agreed);

    Activity getActivity();
}

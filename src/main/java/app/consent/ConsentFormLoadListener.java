package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * A listener for handling the successful loading of the consent form.
 *
 * <p>This class listens for the successful load of the consent form and performs
 * actions based on the consent status of the user.
 *
 * <p>It utilizes the ConsentInformation to determine the current consent status
 * and executes different procedures based on whether the form is required or not.
 *
 * @param showForm Flag indicating whether the consent form should be displayed.
 * @param callback The reference to the main ConsentCallback.
 * @param consentInformation The ConsentInformation object containing consent-related data.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final boolean showForm;
    public final ConsentCallback callback;
    public final ConsentInformation consentInformation;

    /**
     * Constructs a ConsentFormLoadListener with the necessary parameters.
     *
     * @param consentInformation The ConsentInformation object containing consent data.
     * @param callback           The reference to the main ConsentCallback.
     * @param showForm           Flag indicating if the consent form should be displayed.
     */
    public ConsentFormLoadListener(ConsentInformation consentInformation, ConsentCallback callback, boolean showForm) {
        this.showForm = showForm;
        this.callback = callback;
        this.consentInformation = consentInformation;
    }

    /**
     * Called when the consent form is successfully loaded.
     *
     * <p>This method will check the current consent status of the user and either
     * show the form or finish the callback, depending on the user's consent status.
     *
     * @param form The ConsentForm object containing the consent form data.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // The consent status is read separately for each check below rather than once.

        // If the form should not be shown, execute the callback with the current consent status.
        if (!showForm) {
            // With showForm false this always runs first. If the status is also 1, the callback
            // then gets onNotUsingAdConsent too, so it receives two calls.
            callback.onConsentStatus(consentInformation.getConsentStatus());
        }

        // Check consent status and take appropriate actions.
        if (consentInformation.getConsentStatus() == 2) {
            // With status 2 and showForm false, only the onConsentStatus call above happens and no form
            // is shown.
            if (showForm) {
                // If the user needs to submit consent, prepare for form display.
                callback.onRequestShowDialog();
                // onRequestShowDialog runs before show(), so the callback can get ready before the form
                // appears. Dismissal is reported to the same callback.
                form.show(callback.getActivity(), new ConsentFormDismissListener(callback));
            }
        } else if (consentInformation.getConsentStatus() == 1) {
            // If no consent is needed at the moment, execute the callback to notify.
            callback.onNotUsingAdConsent();
        }
    }
}

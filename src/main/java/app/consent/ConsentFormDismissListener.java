package app.consent;

import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Reports the closed consent form. The user agreed when the form stored consent to IAB TCF purpose 1 (storing
 * and reading information on the device), the first digit of IABTCF_PurposeConsents.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentCallback callback;

    public ConsentFormDismissListener(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            callback.onConsentError(formError);
            return;
        }
        String purposes = PreferenceManager.getDefaultSharedPreferences(callback.getActivity())
                .getString("IABTCF_PurposeConsents", "");
        callback.onConsentSuccess(purposes.startsWith("1"));
    }
}

// Stand-in for Google's User Messaging Platform ConsentInformation (user-messaging-platform, not served here). It
// answers as for a user outside the consent regions: once updated, consent is not required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    /** ConsentStatus values: UNKNOWN 0, NOT_REQUIRED 1, REQUIRED 2, OBTAINED 3. */
    private int consentStatus = 0;

    public int getConsentStatus() {
        return consentStatus;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = 1;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public void reset() {
        consentStatus = 0;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's UMP consent manager. startFlow starts the flow: the consent information is updated, then the
 * consent form is loaded and ConsentFormLoadListener shows it when consent is required, or reports that it is
 * not.
 */
public final class ConsentManager {
    /** The consent information of the last flow; the splash and main screens reset it when the user refuses. */
    public static ConsentInformation consentInformation;

    public static void startFlow(ConsentCallback callback) {
        Activity activity = callback.getActivity();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentManager.consentInformation = consentInformation;
        callback.onConsentInitialized();
        // No debug geography or test device is set in this app.
        callback.onNotDebug();
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadConsentForm(activity,
                        new ConsentFormLoadListener(consentInformation, callback, true), callback::onConsentError),
                new ConsentFailureListener(callback));
    }
}

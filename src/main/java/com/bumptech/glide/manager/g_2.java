package com.bumptech.glide.manager;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentCallback;
import app.consent.ConsentFailureListener;
import app.consent.ConsentFormLoadListener;

/**
 * The app's UMP consent manager (its name is the obfuscated one SplashActivity calls). b starts the flow: the
 * consent information is updated, then the consent form is loaded and ConsentFormLoadListener shows it when
 * consent is required, or reports that it is not.
 */
public final class g_2 {
    /** The consent information of the last flow; SplashActivity resets it when the user refuses. */
    public static ConsentInformation a;

    public static void b(ConsentCallback callback) {
        Activity activity = callback.getActivity();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        a = consentInformation;
        callback.onConsentInitialized();
        // No debug geography or test device is set in this app.
        callback.onNotDebug();
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadConsentForm(activity,
                        new ConsentFormLoadListener(consentInformation, callback, true), callback::onConsentError),
                new ConsentFailureListener(callback));
    }
}

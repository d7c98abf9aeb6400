package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A listener class that handles consent information update failures.
 *
 * <p>This class implements the ConsentInformation.OnConsentInfoUpdateFailureListener
 * interface to perform actions when consent information updates fail.
 *
 * <p>When an error occurs during the consent information update, this class will
 * trigger the callback to notify if there is a failure.
 *
 * @param callback The reference to the main ConsentCallback.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Set once at construction. A null callback is only noticed when a failure is reported,
     * because it is first dereferenced then.
     */
    public final ConsentCallback callback;

    /**
     * Constructs a ConsentFailureListener with the specified callback.
     *
     * @param callback The reference to the main ConsentCallback.
     */
    public ConsentFailureListener(ConsentCallback callback) {
        this.callback = callback;
    }

    /**
     * Called when a consent update failure occurs.
     *
     * <p>This method will notify the callback about the failure and provide the
     * relevant error information.
     *
     * @param formError The error details that occurred during the consent update.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The FormError is handed on unchanged. This listener does no retrying or recovery of its
        // own.
        // Notify the callback about the form error details.
        callback.onConsentError(formError);
    }
}

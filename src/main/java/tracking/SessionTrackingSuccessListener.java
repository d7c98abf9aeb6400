package tracking;

import com.adjust.sdk.OnSessionTrackingSucceededListener;

/**
 * Adjust's OnSessionTrackingSucceededListener, set at start (GlobalApp).
 */
public final class SessionTrackingSuccessListener implements OnSessionTrackingSucceededListener {
}

package tracking;

import com.adjust.sdk.OnSessionTrackingFailedListener;

/**
 * Adjust's OnSessionTrackingFailedListener, set at start (GlobalApp).
 */
public final class SessionTrackingFailedListener implements OnSessionTrackingFailedListener {
}

package tracking;

import com.adjust.sdk.OnEventTrackingFailedListener;

/**
 * Adjust's OnEventTrackingFailedListener, set at start (GlobalApp).
 */
public final class EventTrackingFailedListener implements OnEventTrackingFailedListener {
}

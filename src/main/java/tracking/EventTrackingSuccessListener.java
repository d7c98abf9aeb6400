package tracking;

import com.adjust.sdk.OnEventTrackingSucceededListener;

/**
 * Adjust's OnEventTrackingSucceededListener, set at start (GlobalApp).
 */
public final class EventTrackingSuccessListener implements OnEventTrackingSucceededListener {
}

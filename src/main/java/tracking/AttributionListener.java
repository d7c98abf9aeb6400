package tracking;

import com.adjust.sdk.OnAttributionChangedListener;

/**
 * Adjust's OnAttributionChangedListener, set at start (GlobalApp).
 */
public final class AttributionListener implements OnAttributionChangedListener {
}

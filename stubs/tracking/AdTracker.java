// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// an ad session's publisher: its id, its WebView, the last state it published and when.
package tracking;

import android.webkit.WebView;

public final class AdTracker {
    public final String id;
    private final WebView target;
    public long timestamp;
    public AdState state = AdState.AD_STATE_IDLE;

    public AdTracker(String id, WebView target) {
        this.id = id;
        this.target = target;
    }

    public WebView getTarget() {
        return target;
    }

    public enum AdState {
        AD_STATE_IDLE, AD_STATE_VISIBLE, AD_STATE_NOTVISIBLE
    }
}

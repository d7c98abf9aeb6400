// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// an ad session in the registry: its id and its tracker.
package items;

import tracking.AdTracker;

public final class ViewItem {
    public final String id;
    public final AdTracker tracker;

    public ViewItem(String id, AdTracker tracker) {
        this.id = id;
        this.tracker = tracker;
    }
}

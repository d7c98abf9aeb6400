// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the registry of ad sessions.
package registry;

import items.ViewItem;
import java.util.ArrayList;

public final class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    public final ArrayList<ViewItem> items = new ArrayList<>();
}

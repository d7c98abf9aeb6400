// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the registry of ad sessions.
package registry;

import items.ViewItem;
import java.util.ArrayList;

public final class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();
    public final ArrayList<ViewItem> items = new ArrayList<>();
}

// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the registry of tracked ad views.
package omregistry;

import java.util.ArrayList;
import omsession.ViewItem;

public final class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();
    public final ArrayList<ViewItem> items = new ArrayList<>();
}

// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the state provider that remembers the last published view-hierarchy state.
package data;

import org.json.JSONObject;

public final class StateProvider {
    public JSONObject lastJson;
}

// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// whether two view-hierarchy states are the same JSON.
package util;

import org.json.JSONObject;

public final class JsonUtils {
    public static boolean areEqual(JSONObject a, JSONObject b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }
}

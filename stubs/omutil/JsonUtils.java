// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// a view's bounds as JSON.
package omutil;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject createBounds(int x, int y, int width, int height) {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the base of its publish tasks: the state holder, the session ids, the state to publish and its time.
package async;

import java.util.HashSet;
import org.json.JSONObject;

public abstract class ViewVisibilityTask {
    public final Object stateProvider;
    public final HashSet<String> ids;
    public final JSONObject json;
    public final long timestamp;

    protected ViewVisibilityTask(Object stateProvider, HashSet<String> ids, JSONObject json, long timestamp) {
        this.stateProvider = stateProvider;
        this.ids = ids;
        this.json = json;
        this.timestamp = timestamp;
    }

    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(String result) {
    }
}

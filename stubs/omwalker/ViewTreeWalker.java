// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the tree walker: each visited view's info goes into its parent's "childViews", then its children are walked.
package omwalker;

import android.view.View;
import app.viewtree.ViewTraverser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewTreeWalker implements ViewTraverser.Visitor {
    @Override
    public void visitView(View view, ViewTraverser traverser, JSONObject parentJson, boolean contentDescAsId) {
        JSONObject info = traverser.getViewInfo(view);
        try {
            JSONArray children = parentJson.optJSONArray("childViews");
            parentJson.put("childViews", (children != null ? children : new JSONArray()).put(info));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        traverser.traverse(view, info, this, true, contentDescAsId);
    }
}

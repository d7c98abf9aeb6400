// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the view processor interface: a view's info as JSON, and a walk over its children with a visitor.
package app.viewtree;

import android.view.View;
import org.json.JSONObject;

public interface ViewTraverser {
    JSONObject getViewInfo(View view);

    void traverse(View view, JSONObject json, Visitor visitor, boolean sortByZOrder, boolean contentDescAsId);

    interface Visitor {
        void visitView(View view, ViewTraverser traverser, JSONObject parentJson, boolean contentDescAsId);
    }
}

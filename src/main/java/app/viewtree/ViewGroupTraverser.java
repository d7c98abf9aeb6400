/*
 * Walks one level of a view hierarchy for the tree walker and reports a view's screen bounds.
 * traverse visits the direct children of a ViewGroup and passes itself, so the walker recurses
 * with the same traverser. A view that is not a group has no children to visit.
 */
package app.viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import omutil.JsonUtils;
import omwalker.ViewTreeWalker;

import org.json.JSONObject;

public final class ViewGroupTraverser implements ViewTraverser {
    public final int[] location = new int[2];

    @Override
    public JSONObject getViewInfo(View view) {
        // A null view gets zero bounds instead of causing an exception.
        if (view == null) {
            return JsonUtils.createBounds(0,  0,  0,  0);
        }
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // location is one reused array, so each call overwrites the previous coordinates.
        view.getLocationOnScreen(location);
        return JsonUtils.createBounds(location[0], location[1], viewWidth, viewHeight);
    }

    @Override
    public void traverse(View view, JSONObject jsonObject, Visitor visitor, boolean sortByZOrder, boolean contentDescAsId) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // Children are grouped by Z, the groups run in ascending Z, and each group keeps
        // child-index order. Example: A at Z 0, B at Z 4 and C at Z 0 are visited in the order A,
        // C, B.
        if (sortByZOrder) {
            HashMap<Float, ArrayList<View>> childrenByZ = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                ArrayList sameZChildren = childrenByZ.get(Float.valueOf(child.getZ()));
                if (sameZChildren == null) {
                    sameZChildren = new ArrayList<View>();
                    childrenByZ.put(Float.valueOf(child.getZ()), sameZChildren);
                }
                sameZChildren.add(child);
            }
            ArrayList<Float> zIndices = new ArrayList<>(childrenByZ.keySet());
            Collections.sort(zIndices);
            for (Float zIndex : zIndices) {
                for (View zChild : childrenByZ.get(zIndex)) {
                    ((ViewTreeWalker) visitor).visitView(zChild, this, jsonObject, contentDescAsId);
                }
            }
            return;
        }
        // Without sorting, children are visited in index order.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            ((ViewTreeWalker) visitor).visitView(child, this, jsonObject, contentDescAsId);
        }
    }
}

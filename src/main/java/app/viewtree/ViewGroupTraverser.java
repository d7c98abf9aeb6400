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
    /**
     * A reused buffer, so one instance must not measure views from several threads at once.
     */
    public final int[] location = new int[2];

    @Override
    public JSONObject getViewInfo(View view) {
        // A null view gets zero bounds.
        if (view == null) {
            return JsonUtils.createBounds(0,  0,  0,  0);
        }
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        view.getLocationOnScreen(location);
        return JsonUtils.createBounds(location[0], location[1], viewWidth, viewHeight);
    }

    @Override
    public void traverse(View view, JSONObject jsonObject, Visitor visitor, boolean sortByZOrder, boolean contentDescAsId) {
        // Plain views have no children, so nothing is visited.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (sortByZOrder) {
            // Children are grouped by Z and visited in ascending Z order, keeping child index
            // order within a group. Float keys keep -0.0 and 0.0 apart (-0.0 first), and NaN sorts
            // last.
            HashMap<Float, ArrayList<View>> hashMap = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                ArrayList arrayList = hashMap.get(Float.valueOf(child.getZ()));
                if (arrayList == null) {
                    arrayList = new ArrayList<View>();
                    hashMap.put(Float.valueOf(child.getZ()), arrayList);
                }
                arrayList.add(child);
            }
            ArrayList<Float> zIndices = new ArrayList<>(hashMap.keySet());
            Collections.sort(zIndices);
            for (Float zIndex : zIndices) {
                for (View zChild : hashMap.get(zIndex)) {
                    ((ViewTreeWalker) visitor).visitView(zChild, this, jsonObject, contentDescAsId);
                }
            }
            return;
        }
        // Without sorting, children are visited in index order.
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            View child2 = viewGroup.getChildAt(i2);
            ((ViewTreeWalker) visitor).visitView(child2, this, jsonObject, contentDescAsId);
        }
    }
}

/*
 * Marks tracked ad views as not visible once a background step has turned the task's JSON into a
 * string. doInBackground returns that string. onPostExecute walks the registry's view items and
 * updates each one whose id is in the task's id set and whose tracker is not newer than the task.
 * It passes the string over the native bridge and then calls the base hook.
 */
package async;

import items.ViewItem;

import java.util.Collections;
import java.util.HashSet;

import registry.AdSessionRegistry;
import registry.NativeBridge;

import tracking.AdTracker;

import data.StateProvider;

import org.json.JSONObject;

public final class HideViewTask extends ViewVisibilityTask {
    @Override
    public final void onPostExecute(String result) {
        AdSessionRegistry sessionRegistry = AdSessionRegistry.instance;
        // With no session registry nothing is updated, but the base hook still runs.
        if (sessionRegistry != null) {
            for (ViewItem item : Collections.unmodifiableCollection(sessionRegistry.items)) {
                if (ids.contains(item.id)) {
                    AdTracker tracker = item.tracker;
                    long trackerTime = tracker.timestamp;
                    // A tracker stamped later than this task keeps its state; e.g. task time 100
                    // against tracker time 120 is skipped, while 120 against 120 is updated.
                    if (timestamp >= trackerTime) {
                        AdTracker.AdState state = tracker.state;
                        AdTracker.AdState notVisible = AdTracker.AdState.AD_STATE_NOTVISIBLE;
                        // Items already not visible get no repeated setNativeViewHierarchy call.
                        if (state != notVisible) {
                            tracker.state = notVisible;
                            NativeBridge.instance.callMethod(tracker.getTarget(), "setNativeViewHierarchy", result, tracker.id);
                        }
                    }
                }
            }
        }
        super.onPostExecute(result);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return json.toString();
    }

    public HideViewTask(StateProvider data, HashSet ids, JSONObject json, long time) {
        super(data, ids, json, time);
    }
}

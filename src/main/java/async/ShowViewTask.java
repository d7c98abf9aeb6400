/*
 * Marks tracked ad views as visible and forwards the current view-hierarchy JSON to them, but only
 * when that JSON differs from the last one sent. doInBackground compares the task's JSON with the
 * provider's lastJson; if they differ it stores the new one and returns its string, otherwise it
 * returns null. onPostExecute acts only on a non-empty result: it sets each matching tracker
 * visible and sends the string through the native bridge.
 */
package async;

import android.text.TextUtils;

import items.ViewItem;

import java.util.Collections;
import java.util.HashSet;

import registry.AdSessionRegistry;
import registry.NativeBridge;

import tracking.AdTracker;

import util.JsonUtils;

import data.StateProvider;

import org.json.JSONObject;

public final class ShowViewTask extends ViewVisibilityTask {
    @Override
    public final void onPostExecute(String result) {
        // A null result from an unchanged state skips every update, yet the base hook below still
        // runs.
        if (!TextUtils.isEmpty(result)) {
            AdSessionRegistry sessionRegistry = AdSessionRegistry.instance;
            if (sessionRegistry != null) {
                for (ViewItem item : Collections.unmodifiableCollection(sessionRegistry.items)) {
                    if (ids.contains(item.id)) {
                        AdTracker tracker = item.tracker;
                        long trackerTime = tracker.timestamp;
                        // Unlike hiding, the call is made even when the tracker is already
                        // visible, as long as its timestamp does not exceed this task's.
                        if (this.timestamp >= trackerTime) {
                            tracker.state = AdTracker.AdState.AD_STATE_VISIBLE;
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
        StateProvider provider = (StateProvider) stateProvider;
        JSONObject lastJson = provider.lastJson;
        String result;
        // Nothing to publish when the state has not changed since the last run
        if (JsonUtils.areEqual(json, lastJson)) {
            result = null;
        } else {
            // Storing the JSON here makes the next run with equal content return null.
            provider.lastJson = json;
            result = json.toString();
        }
        return result;
    }

    public ShowViewTask(StateProvider data, HashSet ids, JSONObject json, long time) {
        super(data, ids, json, time);
    }
}

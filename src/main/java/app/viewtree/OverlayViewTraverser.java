/*
 * Supplies the top level of a view-tree walk over every window that holds a registered ad-session
 * view. traverse collects the distinct root views of registered views that are attached, shown and
 * not hidden by a zero alpha anywhere up their parent chain. It orders those roots by Z and hands
 * each one to the walker, with the wrapped ViewGroupTraverser handling their children. getViewInfo
 * reports zero bounds plus a flag for a missing output device.
 */
package app.viewtree;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import omcommon.DeviceUiMode;
import omcommon.OmLogger;
import omregistry.AdSessionRegistry;
import omsession.OutputDeviceState;
import omsession.ViewItem;
import omutil.JsonUtils;
import omutil.OutputDeviceConfig;
import omwalker.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OverlayViewTraverser implements ViewTraverser {
    public final ViewTraverser delegate;

    public OverlayViewTraverser(ViewGroupTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        UiModeManager uiModeManager = DeviceUiMode.uiModeManager;
        // Stays NORMAL when no UiModeManager exists. Only TELEVISION reads the television state; every
        // other mode leaves UNKNOWN.
        int currentModeType = Configuration.UI_MODE_TYPE_NORMAL;
        if (uiModeManager != null) {
            currentModeType = uiModeManager.getCurrentModeType();
        }
        OutputDeviceState outputDevice = OutputDeviceState.UNKNOWN;
        if (currentModeType == Configuration.UI_MODE_TYPE_NORMAL) {
            outputDevice = OutputDeviceState.UNKNOWN;
        } else if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            outputDevice = OutputDeviceConfig.televisionState;
        }
        boolean noOutputDevice = false;
        // Example: a television whose state is NOT_DETECTED gives true, while a device in normal
        // mode always gives false.
        switch (outputDevice) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                break;
        }

        // The bounds are fixed at zero. If the put fails, the error is only logged and the
        // zero-bounds object is still returned.
        JSONObject viewInfo = JsonUtils.createBounds(0,  0,  0, 0);
        try {
            viewInfo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            OmLogger.error("Error with setting output device status", e);
        }
        return viewInfo;
    }

    @Override
    public void traverse(View root, JSONObject parentJson, ViewTraverser.Visitor visitor, boolean useZ, boolean shouldCaptureNavIcon) {
        ArrayList<View> roots = new ArrayList<>();
        AdSessionRegistry sessionRegistry = AdSessionRegistry.instance;
        if (sessionRegistry != null) {
            Collection<ViewItem> overlayVisibleViews = Collections.unmodifiableCollection(sessionRegistry.items);
            // Keyed by identity, so a root shared by several registered views is walked only once.
            Map<View, View> processedRoots = new IdentityHashMap<>(overlayVisibleViews.size() * 2 + 3);
            Iterator<ViewItem> it = overlayVisibleViews.iterator();
            while (true) {
                if (!it.hasNext()) break;
                ViewItem viewItem = it.next();
                View view = viewItem.viewReference.get();
                if (view == null || !view.isAttachedToWindow() || !view.isShown()) continue;
                boolean isTraversable = true;
                ViewParent parent;
                // Climbs from the view through each parent that is a View. The first zero alpha on
                // the way excludes the view.
                for (View curr = view; curr != null; curr = parent instanceof View ? (View) parent : null) {
                    if (curr.getAlpha() == 0.0F) {
                        isTraversable = false;
                        break;
                    } else {
                        parent = curr.getParent();
                    }
                }
                if (!isTraversable) continue;
                View viewRoot = view.getRootView();
                if (viewRoot == null || processedRoots.containsKey(viewRoot)) continue;
                processedRoots.put(viewRoot, viewRoot);

                float rootZ = viewRoot.getZ();
                int index;
                // Insertion keeps the roots in ascending Z, with equal Z kept in discovery order.
                // Example: with roots at Z 0 and 2, a new root at Z 1 stops at index 1, giving 0,
                // 1, 2. A second root at Z 2 is appended after the first one.
                for (index = roots.size(); index > 0 && roots.get(index - 1).getZ() > rootZ; index--) {
                    // Find the right z place to insert the root
                }
                roots.add(index, viewRoot);
            }
        }
        // With no registry instance, the list stays empty and nothing is visited. Otherwise each
        // root is passed with the delegate, so ViewGroupTraverser walks its children.
        for (View viewRoot : roots) {
            ViewTreeWalker walker = (ViewTreeWalker) visitor;
            walker.visitView(viewRoot, delegate, parentJson, shouldCaptureNavIcon);
        }
    }
}

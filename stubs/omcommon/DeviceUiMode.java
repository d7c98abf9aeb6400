// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the device's UiModeManager, set once the SDK starts (null before).
package omcommon;

import android.app.UiModeManager;

public final class DeviceUiMode {
    public static UiModeManager uiModeManager;
}

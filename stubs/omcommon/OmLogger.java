// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// its error log.
package omcommon;

import android.util.Log;

public final class OmLogger {
    public static void error(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}

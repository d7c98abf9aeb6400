// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the bridge that calls a method of the measurement script inside the ad's WebView.
package registry;

import android.webkit.WebView;
import org.json.JSONObject;

public final class NativeBridge {
    public static final NativeBridge instance = new NativeBridge();

    public void callMethod(WebView webView, String method, Object... args) {
        StringBuilder call = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? "," : "").append(JSONObject.quote(String.valueOf(args[i])));
        }
        webView.evaluateJavascript(call.append(")}").toString(), null);
    }
}

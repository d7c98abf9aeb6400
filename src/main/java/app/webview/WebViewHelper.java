/*
 * Removes any render-process client from a WebView by setting it to null.
 */
package app.webview;

import android.webkit.WebView;

public final class WebViewHelper {
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }
}

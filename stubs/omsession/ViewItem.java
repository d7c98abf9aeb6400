// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// a tracked ad view, held weakly.
package omsession;

import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewItem {
    public final WeakReference<View> viewReference;

    public ViewItem(View view) {
        viewReference = new WeakReference<>(view);
    }
}

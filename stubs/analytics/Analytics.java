// Stand-in for the analytics wrapper the app logs its events through (a vendor wrapper that no registry serves):
// events are logged with android.util.Log; nothing is sent.
package analytics;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static Analytics instance;

    public static synchronized Analytics getInstance() {
        if (instance == null) instance = new Analytics();
        return instance;
    }

    public void logEvent(Context context, String event) {
        Log.d("Analytics", "event " + event + " (stand-in: not sent)");
    }
}

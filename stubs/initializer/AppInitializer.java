// Stand-in for the SDK initializer the ad wrapper starts with the Facebook client token (not served here): the
// call is logged; nothing is started or sent.
package initializer;

import android.content.Context;
import android.util.Log;

public class AppInitializer {
    public static String clientToken;

    public static void initialize(Context context) {
        Log.d("AppInitializer", "initialize (stand-in), client token set: " + (clientToken != null));
    }
}

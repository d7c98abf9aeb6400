// Stand-in for the ad wrapper library's Application base class (a vendor AdMob wrapper that no registry serves):
// it holds the app's ad configuration, which GlobalApp sets at start.
package appbase;

import android.app.Application;

import adconfig.AdConfig;

public class BaseApplication extends Application {
    protected AdConfig adConfig;
}

// Stand-in for the ad wrapper library's ad configuration (a vendor AdMob wrapper that no registry serves).
// GlobalApp fills it at start and hands it to NativeAdLoader.
package adconfig;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import adloader.NativeAdLoader;

public class AdConfig {
    public boolean isSandbox;
    public List<String> testDeviceIds = new ArrayList<>();
    public boolean enableOpenAds;
    public String facebookClientToken;
    public int adInterval;
    public Application application;
    public AdIdConfig adIdConfig;
    public String eventToken;
    public String openAdId;

    /** The configuration in force: the one handed to the loader. */
    public static AdConfig getInstance() {
        return NativeAdLoader.getInstance().config;
    }
}

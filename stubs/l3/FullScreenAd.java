// Stand-in for the ad wrapper library's loaded full-screen (interstitial) ad (also named adunit.AdUnit and
// adwrapper.InterstitialAdWrapper): a plain ad object.
package l3;

public class FullScreenAd {
}

// Stand-in for the ad wrapper library's loaded native ad (a vendor AdMob wrapper that no registry serves): a plain
// ad object.
package admodel;

public class NativeAd {
}

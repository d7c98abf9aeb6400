// Stand-in for the ad wrapper library's loaded native ad (also named l3.c_2, admodel., nativead., adtypes.NativeAd):
// a plain ad object.
package l3;

public class NativeAd {
}

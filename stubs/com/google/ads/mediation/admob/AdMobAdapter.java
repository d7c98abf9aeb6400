// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads, not served here): only named, as the key of
// network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

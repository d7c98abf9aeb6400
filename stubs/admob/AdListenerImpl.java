// Stand-in for the ad wrapper library's banner listener (a vendor AdMob wrapper that no registry serves): the
// shimmer placeholder gives way to the banner, or to nothing when the load fails.
package admob;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import admanager.AdManager;
import adcallback.AdCallback;

public class AdListenerImpl extends AdListener {
    private final ShimmerFrameLayout shimmer;
    private final FrameLayout container;
    private final AdCallback callback;
    private final AdView adView;

    public AdListenerImpl(AdManager adManager, ShimmerFrameLayout shimmer, FrameLayout container, AdCallback callback,
                          AdView adView) {
        this.shimmer = shimmer;
        this.container = container;
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.removeView(adView);
        callback.onAdFailedToLoad(error);
    }
}

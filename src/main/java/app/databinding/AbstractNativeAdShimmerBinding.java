/*
 * Base binding that exposes a single shimmer view as a public final field, set once from the view
 * a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractNativeAdShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adShimmer;

  public AbstractNativeAdShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout adShimmer) {
    super(_bindingComponent, _root, 0);
    this.adShimmer = adShimmer;
  }
}

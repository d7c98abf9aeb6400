/*
 * Base binding for a layout that exposes one view, a shimmer container, which a subclass passes in
 * once and which is then held as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractAdsShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout adUnitContent;

  public AbstractAdsShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout adUnitContent) {
    super(_bindingComponent, _root, 0);
    this.adUnitContent = adUnitContent;
  }
}

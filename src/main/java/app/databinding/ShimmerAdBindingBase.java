/*
 * Holds the shimmer frame layout of a shimmer placeholder layout for its concrete binding,
 * declaring no observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBindingBase extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  public ShimmerAdBindingBase(Object bindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
    super(bindingComponent, view, 0);
    this.shimmerFrameLayout = shimmerFrameLayout;
  }
}

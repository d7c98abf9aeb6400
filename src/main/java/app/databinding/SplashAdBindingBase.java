/*
 * Holds the frame layout and the ads area view of the splash layout for its concrete binding,
 * declaring no observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashAdBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View layoutAds;

  public SplashAdBindingBase(Object bindingComponent, View view, FrameLayout frameLayout, View layoutAds) {
    super(bindingComponent, view, 0);
    this.frameLayout = frameLayout;
    this.layoutAds = layoutAds;
  }
}

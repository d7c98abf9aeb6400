package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerBaseBinding adsShimmerNativeFullScreen;

  /**
   * Passes 1 where the single-layout bases here pass 0, like the other bases holding an included binding.
   * The included binding comes before the two text views in the argument order, unlike the field
   * order.
   */
  public NativeAdBindingBase(Object bindingComponent, View view, FrameLayout frameLayout, ImageView imgGuide, ShimmerBaseBinding adsShimmerNativeFullScreen, TextView tvSubText, TextView tvTitle) {
    super(bindingComponent, view, 1);
    this.frameLayout = frameLayout;
    this.imgGuide = imgGuide;
    this.adsShimmerNativeFullScreen = adsShimmerNativeFullScreen;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }
}

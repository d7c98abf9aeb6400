/*
 * Base binding for a layout with a content frame, a header, a Lottie animation view, a nested
 * shimmer binding, two text views, four app-compat images and a pager. Every reference is set once
 * in the constructor. The shimmer field is the one member that holds a binding object rather than
 * a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Holds another binding rather than a view, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ShimmerBaseBinding shimmerContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final AppCompatImageView imvPremium;

  @NonNull
  public final AppCompatImageView imvCall;

  @NonNull
  public final AppCompatImageView imvEdge;

  @NonNull
  public final ViewPager2 viewPager;

  public AbstractTutorialBinding(Object _bindingComponent, View _root,
      FrameLayout containerLayout, RelativeLayout headerLayout, LottieAnimationView lottieView,
      ShimmerBaseBinding shimmerContainer, TextView tvTitle, TextView tvSetting,
      AppCompatImageView imvSetting, AppCompatImageView imvPremium, AppCompatImageView imvCall,
      AppCompatImageView imvEdge, ViewPager2 viewPager) {
    // Unlike the other base bindings in this package, this one passes one as the count of
    // observable local fields, so the base class reserves a slot for watching one field.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.lottieView = lottieView;
    this.shimmerContainer = shimmerContainer;
    this.tvTitle = tvTitle;
    this.tvSetting = tvSetting;
    this.imvSetting = imvSetting;
    this.imvPremium = imvPremium;
    this.imvCall = imvCall;
    this.imvEdge = imvEdge;
    this.viewPager = viewPager;
  }
}

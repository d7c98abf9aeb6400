/*
 * Abstract binding for the dialog_loading layout. It holds a root frame, a close icon, a Lottie
 * animation, an included loading binding and a status label, stored as final fields set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final ShimmerAdBindingBase includedLoading;

  @NonNull
  public final TextView tvStateAds;

  static {
    ZERO = 0;
  }

  public SuccessBaseBinding(Object _bindingComponent, View _root, FrameLayout frameRoot,
      ImageView imvClose, LottieAnimationView lottieSuccess, ShimmerAdBindingBase includedLoading,
      TextView tvStateAds) {
    // Declares one local field to ViewDataBinding, sizing its per-field observer slots to one.
    super(_bindingComponent, _root, 1);
    this.frameRoot = frameRoot;
    this.imvClose = imvClose;
    this.lottieSuccess = lottieSuccess;
    this.includedLoading = includedLoading;
    this.tvStateAds = tvStateAds;
  }

  /** Inflates dialog_loading on its own, for a dialog's content view. */
  @NonNull
  public static SuccessBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it.
    // The result is cast to this type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline. It is therefore not a compile-time constant,
   * and other classes read it at run time.
   */
  public static final int ZERO;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ShimmerAdBindingBase includedLoading;

  static {
    ZERO = 0;
  }

  public ButtonPairBinding(Object _bindingComponent, View _root, Button btnCancel,
      Button btnContinue, FrameLayout frameRoot, ShimmerAdBindingBase includedLoading) {
    // Passes 1, as do the other bases that hold an included binding.
    super(_root, 1, _bindingComponent);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.frameRoot = frameRoot;
    this.includedLoading = includedLoading;
  }
}

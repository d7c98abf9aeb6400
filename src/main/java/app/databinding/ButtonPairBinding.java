/*
 * Abstract binding for the dialog_exit layout. It holds the cancel and continue buttons, the root
 * frame and the included loading binding as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public abstract class ButtonPairBinding extends ViewDataBinding {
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
    // Declares one local field to ViewDataBinding, which sizes its per-field observer slots to
    // one.
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.frameRoot = frameRoot;
    this.includedLoading = includedLoading;
  }

  /** Inflates dialog_exit on its own, for a dialog's content view. */
  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a root that is not attached to anything. The
    // result is whatever binding DataBindingUtil's mapper builds for that layout, cast to this
    // type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_exit, null, false);
  }
}

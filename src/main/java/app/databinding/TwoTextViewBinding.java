/*
 * Abstract binding storing dismiss and setting text views as final fields, with zero local fields
 * declared to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSetting;

  public TwoTextViewBinding(Object _bindingComponent, View _root, TextView tvDismiss,
      TextView tvSetting) {
    super(_bindingComponent, _root, 0);
    this.tvDismiss = tvDismiss;
    this.tvSetting = tvSetting;
  }
}

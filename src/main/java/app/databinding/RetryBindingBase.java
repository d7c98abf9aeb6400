/*
 * Holds the retry text view for its concrete binding and declares no observable fields to the data
 * binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvRetry;

  public RetryBindingBase(Object bindingComponent, View view, TextView tvRetry) {
    super(bindingComponent, view, 0);
    this.tvRetry = tvRetry;
  }
}

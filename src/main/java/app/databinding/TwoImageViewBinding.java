/*
 * Abstract binding holding an accept and a decline shapeable image view as final fields. It passes
 * zero local fields to ViewDataBinding, so it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TwoImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imvIconAccept;

  @NonNull
  public final ShapeableImageView imvIconDecline;

  public TwoImageViewBinding(Object _bindingComponent, View _root,
      ShapeableImageView imvIconAccept, ShapeableImageView imvIconDecline) {
    super(_bindingComponent, _root, 0);
    this.imvIconAccept = imvIconAccept;
    this.imvIconDecline = imvIconDecline;
  }
}

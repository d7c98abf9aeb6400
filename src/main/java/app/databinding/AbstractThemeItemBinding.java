/*
 * Base binding for a layout with a shaped background image and two plain images. The three views
 * arrive through the constructor and stay fixed, and no observable local fields are registered
 * with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imvBackground;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final ImageView imvTypeView;

  public AbstractThemeItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView imvBackground, ImageView imvSelected, ImageView imvTypeView) {
    super(_bindingComponent, _root, 0);
    this.imvBackground = imvBackground;
    this.imvSelected = imvSelected;
    this.imvTypeView = imvTypeView;
  }
}

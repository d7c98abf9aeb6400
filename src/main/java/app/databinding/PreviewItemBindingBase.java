/*
 * Holds the preview image, delete icon, selected icon and container layout of a preview item for
 * its concrete binding, passing 0 observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final RelativeLayout layoutView;

  public PreviewItemBindingBase(Object bindingComponent, View view, ImageView imgPreview, ImageView imvDelete, ImageView imvSelected, RelativeLayout layoutView) {
    // Zero local field slots, since nothing here is observed.
    super(bindingComponent, view, 0);
    this.imgPreview = imgPreview;
    this.imvDelete = imvDelete;
    this.imvSelected = imvSelected;
    this.layoutView = layoutView;
  }
}

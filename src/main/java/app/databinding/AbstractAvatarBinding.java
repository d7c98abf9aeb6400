/*
 * Base binding that holds final references to the views of one layout: a title frame, two
 * app-compat images, a picker image, two recycler lists and a text view. A subclass finds each
 * view and passes it in once through the constructor. Nothing here reassigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final ImageView imgPickAvatar;

  @NonNull
  public final RecyclerView recyclerAvatarMine;

  @NonNull
  public final RecyclerView recyclerAvatarOur;

  @NonNull
  public final TextView tvEdit;

  public AbstractAvatarBinding(Object _bindingComponent, View _root, FrameLayout layoutTitle,
      AppCompatImageView imgBack, AppCompatImageView imgDone, ImageView imgPickAvatar,
      RecyclerView recyclerAvatarMine, RecyclerView recyclerAvatarOur, TextView tvEdit) {
    // Zero is the number of observable local fields the base class tracks, so no field change
    // notice can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.layoutTitle = layoutTitle;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.imgPickAvatar = imgPickAvatar;
    this.recyclerAvatarMine = recyclerAvatarMine;
    this.recyclerAvatarOur = recyclerAvatarOur;
    this.tvEdit = tvEdit;
  }
}

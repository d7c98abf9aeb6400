/*
 * Base binding that holds final references to one layout's views: a title frame, two app-compat
 * images, a card, a progress bar, two recycler lists and a text view. Each view is handed in once
 * by a subclass constructor and is never reassigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerBackgroundUser;

  @NonNull
  public final RecyclerView recyclerBackgroundApi;

  @NonNull
  public final TextView tvTitle;

  public AbstractBackgroundBinding(Object _bindingComponent, View _root, FrameLayout layoutTitle,
      AppCompatImageView imgBack, CardView cardBackground, AppCompatImageView imgDone,
      ProgressBar progressBar, RecyclerView recyclerBackgroundUser,
      RecyclerView recyclerBackgroundApi, TextView tvTitle) {
    // Passing zero tells the base class that there are no observable local fields to watch, so
    // only an explicit invalidation can request a rebind.
    super(_bindingComponent, _root, 0);
    this.layoutTitle = layoutTitle;
    this.imgBack = imgBack;
    this.cardBackground = cardBackground;
    this.imgDone = imgDone;
    this.progressBar = progressBar;
    this.recyclerBackgroundUser = recyclerBackgroundUser;
    this.recyclerBackgroundApi = recyclerBackgroundApi;
    this.tvTitle = tvTitle;
  }
}

/*
 * Base binding for a layout with a progress bar, a recycler list and a linear layout. Each is
 * passed in once by a subclass and held as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractUsedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewUsed;

  @NonNull
  public final LinearLayout viewEmpty;

  public AbstractUsedBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      RecyclerView recyclerViewUsed, LinearLayout viewEmpty) {
    // Zero observable local fields are registered, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerViewUsed = recyclerViewUsed;
    this.viewEmpty = viewEmpty;
  }
}

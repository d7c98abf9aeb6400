/*
 * Looks up the rating dialog's root layout, rating bar and two text buttons by id, stores them,
 * tags the root with this binding and marks itself dirty. The dirty flag is its only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock. No view values are ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binding for the rating dialog: the stars, the rate button and the later button.
 */
public final class RatingDialogBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 3 fill the array slots that the private constructor casts. Index 0 is the root
    // LinearLayout, which has no entry here.
    sViewsWithIds.put(R.id.rating_bar, 1);
    sViewsWithIds.put(R.id.btn_rate, 2);
    sViewsWithIds.put(R.id.btn_later, 3);
  }

  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final TextView rateButton;
  @NonNull
  public final TextView laterButton;

  public long mDirtyFlags = -1L;

  public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ratingBar = (RatingBar) bindings[1];
    this.rateButton = (TextView) bindings[2];
    this.laterButton = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}

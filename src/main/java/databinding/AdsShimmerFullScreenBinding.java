/*
 * Binds the full-screen shimmer layout to its views. The constructor maps the inflated tree into
 * eight slots using the id table, hands slot 0 to the base class as the ShimmerFrameLayout, and
 * then marks the binding dirty. dirtyFlags is shared under the object's lock: invalidateAll sets
 * it to 1 and requests a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it. No variables or expressions are bound, so setVariable always returns
 * true and onFieldChange always returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.ShimmerBaseBinding;

/**
 * Full-screen shimmer placeholder of a native ad, included by the onboarding page; no variables.
 */
public final class AdsShimmerFullScreenBinding extends ShimmerBaseBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Maps each view id to a slot from 1 to 7, and mapBindings stores the view it finds in that
    // slot. Slot 0 is left for the root.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ad_unit_content, 1);
    viewIds.put(R.id.ad_app_icon, 2);
    viewIds.put(R.id.ad_headline, 3);
    viewIds.put(R.id.ad_advertiser, 4);
    viewIds.put(R.id.ad_body, 5);
    viewIds.put(R.id.ad_media, 6);
    viewIds.put(R.id.ad_call_to_action, 7);
  }

  public long dirtyFlags;

  public AdsShimmerFullScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, of which only slot 0, the ShimmerFrameLayout root, is passed on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private AdsShimmerFullScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    // -1 sets every bit, but invalidateAll below overwrites it with 1 straight away, so a rebind
    // is still pending when construction ends.
    this.dirtyFlags = -1L;
    // Clears the tag that the binding layout uses to find this view, now that the view has been
    // mapped.
    this.shimmerContainer.setTag(null);
    // Stores this binding on the root view, so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Nothing else is bound, so clearing the flags is all the work; hasPendingBindings returns
        // false until the next invalidateAll.
        dirtyFlags = 0L;
    }
  }
}

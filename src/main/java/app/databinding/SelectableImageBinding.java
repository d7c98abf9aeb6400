/*
 * Binds a layout whose container RelativeLayout is passed in ready-made and stored by the base
 * class. No variables are bound, so dirtyFlags alone records whether a rebind is pending:
 * invalidateAll() sets it to 1, hasPendingBindings() tests it and executeBindings() clears it,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

public final class SelectableImageBinding extends SelectableImageBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Begins at 0 because the constructor never invalidates, so hasPendingBindings() returns false
     * until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.imv, 1);
        VIEW_ID_MAP.put(R.id.image_check, 2);
    }

    public SelectableImageBinding(Object _bindingComponent, View root, RelativeLayout container) {
        super(_bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() counts any nonzero value as dirty, and executeBindings() is the only place that sets it back
            // to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
}

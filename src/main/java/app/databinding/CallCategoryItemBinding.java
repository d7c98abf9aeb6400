/*
 * Binds a layout made of a LinearLayout root, an ImageView and a TextView, all passed in
 * ready-made and stored by the base class. No variables are bound, so its only state is
 * dirtyFlags: invalidateAll() sets it, hasPendingBindings() tests it and executeBindings() clears
 * it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

public final class CallCategoryItemBinding extends CallCategoryItemBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at 0, the default for a long, and the constructor never calls invalidateAll(), so
     * hasPendingBindings() returns false until something invalidates the binding.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.imv_cate, 1);
        VIEW_ID_MAP.put(R.id.tv_name, 2);
    }

    public CallCategoryItemBinding(Object _bindingComponent, View root, LinearLayout rootView,
            ImageView imvCate, TextView tvName) {
        super(_bindingComponent, root,
            rootView,
            imvCate,
            tvName);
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
            // Any nonzero value marks the binding dirty, since hasPendingBindings() tests only for nonzero.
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
        // Every local field id falls through to return false, so a field change never schedules a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Concrete binding for a layout with a LinearLayout root and two shapeable image views.
 * Construction maps the view tree once into three slots, clears the root's plain tag, tags the
 * root with this binding and marks everything dirty. After that, the dirty flag only records
 * whether a rebind was requested, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class CallActionBinding extends TwoImageViewBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CallActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and sViewsWithIds puts the decline icon at 1 and the accept
        // icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CallActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 is passed first because the superclass takes the accept icon before the decline
        // icon.
        super(bindingComponent, root, (com.google.android.material.imageview.ShapeableImageView) views[2], (com.google.android.material.imageview.ShapeableImageView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    /**
     * The field initializer sets -1, and invalidateAll() overwrites it with 1 at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_icon_decline, 1);
        sViewsWithIds.put(R.id.imv_icon_accept, 2);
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
}

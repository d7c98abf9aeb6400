/*
 * Binding for a LinearLayout that holds two text views, dismiss and setting, which it hands to
 * TwoTextViewBinding. Mapping happens once in the constructor. Afterwards the only state is a
 * dirty flag, and executeBindings() does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class DismissSettingBinding extends TwoTextViewBinding {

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
            // 1L marks pending work. hasPendingBindings() treats any nonzero value as dirty.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DismissSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 R.id.tv_dismiss, 2 R.id.tv_setting. A view at those ids that is
        // not a TextView fails the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DismissSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (android.widget.TextView) views[1], (android.widget.TextView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so
        // DataBindingUtil.getBinding(root) returns this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    /**
     * The initializer value -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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

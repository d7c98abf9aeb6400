/*
 * Minimal binding for a layout whose only mapped view is its RelativeLayout root. It has no ids,
 * includes, variables or observed fields, so the dirty flag is its only state. invalidateAll()
 * sets the flag and schedules a rebind, and executeBindings() resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class RelativeLayoutBinding extends SimpleViewBinding {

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
        // The scheduled pass checks hasPendingBindings(). Since the flag is now 1, it calls
        // executeBindings(), which clears the flag.
        requestRebind();
    }

    public RelativeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and null tables, so only the root is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RelativeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Last argument 0: this binding has no local fields.
        super(bindingComponent, root, 0);
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    /**
     * The initializer's -1 is replaced by 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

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

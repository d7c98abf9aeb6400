/*
 * Binds a layout whose only collected view is its RelativeLayout root. The constructor maps a
 * single slot with no id map, clears the root's tag, stores this binding on the root and
 * invalidates. With no variables, the state methods only set, clear and test mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class EmptyBindingImpl extends EmptyBinding {

    public long mDirtyFlags;

    public EmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot and a null id map, so only the root at index 0 is collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private EmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Zero observable fields, which matches the empty switch in onFieldChange.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass, which clears them back to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        switch (localFieldId) {
        }
        return false;
    }
}

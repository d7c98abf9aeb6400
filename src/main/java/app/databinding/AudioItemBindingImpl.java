/*
 * Concrete binding for a layout with a RelativeLayout root that takes that view from the caller
 * instead of walking the tree. Its three state methods share mDirtyFlags under the instance lock.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

/**
 * Takes its view directly, so no slots are mapped and mDirtyFlags stays 0 until invalidateAll() runs.
 */
public final class AudioItemBindingImpl extends AudioItemBinding {

    /**
     * Pairs two view ids with slots 1 and 2 in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public AudioItemBindingImpl(Object bindingComponent, View view, RelativeLayout rootLayout) {
        super(bindingComponent, view, rootLayout);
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
            // Read under the same lock that invalidateAll and executeBindings use when they write.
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

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_play, 1);
        viewIdMap.put(R.id.tv_audio_name, 2);
    }

    /**
     * There are no variables to store, and this returns true for any id.
     */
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

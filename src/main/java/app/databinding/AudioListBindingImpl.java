/*
 * Binds a layout with a RelativeLayout root. It maps seven slots once, passes four of them to the
 * base fields and tags the root with this binding. There are no variables, so mDirtyFlags is the
 * only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it,
 * all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.themes.dialercolor3.R;

public final class AudioListBindingImpl extends AudioListBinding {

    /**
     * Covers slots 2 to 6. Slot 1, frameContent, has no entry and is found by its tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public AudioListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Of the seven slots, slot 2 (layoutTitle) and slot 4 (tvTitle) are mapped but not handed
        // to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private AudioListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (FrameLayout) views[1], (AppCompatImageView) views[3], (AppCompatImageView) views[5], (RecyclerView) views[6]);
        // invalidateAll() below overwrites this with 1; either value makes hasPendingBindings() report pending work.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings read to place this view.
        this.frameContent.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Called after the lock is released. The pass it schedules ends in executeBindings().
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutTitle, 2);
        viewIdMap.put(R.id.imgBack, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.img_done, 5);
        viewIdMap.put(R.id.recycler_audio, 6);
    }

    /**
     * Returns true for any id because there is nothing to store.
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

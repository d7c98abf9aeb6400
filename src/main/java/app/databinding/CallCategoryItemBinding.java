package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binding for one category row. The row's LinearLayout is passed in as rootView, separate from
 * root.
 */
public final class CallCategoryItemBinding extends CallCategoryItemBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only two child ids, at slots 1 and 2.
        VIEW_ID_MAP.put(R.id.imv_cate, 1);
        VIEW_ID_MAP.put(R.id.tv_name, 2);
    }

    public CallCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, and all of indices 0 to 2 are passed to the constructor. Slot 0 is
        // the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private CallCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        this(bindingComponent, root, (LinearLayout) mapBindings[0], (ImageView) mapBindings[1], (TextView) mapBindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Binding for a layout with a RelativeLayout card root, a CardView and a remove icon. Its
 * superclass takes only the component, the root and a local field count of zero. The dirty flag is
 * the only state: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class CardItemBinding extends SimpleViewBaseBinding {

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

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // R.id.cardview maps to slot 1 and R.id.img_remove to slot 2, and slot 0 is the
        // RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // The mapped views are only cast, not kept
        CardView cardview = (CardView) views[1];
        ImageView imgRemove = (ImageView) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        // DataBindingUtil.getBinding(root) reads this keyed tag, so later lookups from the root
        // view return this object.
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind; with nothing bound, that pass only resets the flag to 0.
        invalidateAll();
    }
    
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.img_remove, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing the value.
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

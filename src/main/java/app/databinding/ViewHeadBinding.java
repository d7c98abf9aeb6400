/*
 * Binds a header layout. The public constructor has mapBindings() fill six slots from VIEW_ID_MAP,
 * and the private one casts three of them into the base fields, tags the root and invalidates. No
 * variables are bound, so dirtyFlags is the only state: invalidateAll() sets it to 1 and requests
 * a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.themes.dialercolor3.R;

public final class ViewHeadBinding extends ViewHeadBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view_head, 1);
        VIEW_ID_MAP.put(R.id.imv_back, 2);
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(R.id.progress_bar, 4);
        VIEW_ID_MAP.put(R.id.recycler_view_background, 5);
    }

    /**
     * Initialised to -1, so it is nonzero until the constructor's invalidateAll() call sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ViewHeadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids, which run from 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private ViewHeadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Argument order differs from slot order. imv_back maps to 2, so views[2] is backButton,
        // while recycler_view_background at 5 and title at 3 fill the other two fields.
        super(bindingComponent, root, (ImageView) views[2], (RecyclerView) views[5], (TextView) views[3]);
        ProgressBar progress = (ProgressBar) views[4];
        RelativeLayout headView = (RelativeLayout) views[1];
        LinearLayout linearRoot = (LinearLayout) views[0];
        // Clears only the plain tag; the next line keeps the binding under the separate
        // R.id.dataBinding key.
        linearRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the same lock that invalidateAll() and executeBindings() write under.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

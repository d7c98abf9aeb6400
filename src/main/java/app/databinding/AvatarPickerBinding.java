/*
 * Binds the avatar picker layout in two steps. The public constructor has mapBindings() walk the
 * inflated tree into a 10-slot array, placing each view by its id through VIEW_ID_MAP. The private
 * constructor casts chosen slots into the base class's fields, stores the binding on the root view
 * and marks it dirty. No variables are bound, so invalidateAll(), hasPendingBindings() and
 * executeBindings() only set, test and clear dirtyFlags, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.custom_view.NestedScrollableHost;

public final class AvatarPickerBinding extends AvatarPickerBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Each view id maps to a slot number, and the numbers 1 to 9 must stay in step with the
        // indices the private constructor reads.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_see_more_avatar, 1);
        VIEW_ID_MAP.put(R.id.imv_add_avatar, 2);
        VIEW_ID_MAP.put(R.id.nest_scroll_host, 3);
        VIEW_ID_MAP.put(R.id.recycler_view_avatar, 4);
        VIEW_ID_MAP.put(R.id.tv_see_more_call_icon, 5);
        VIEW_ID_MAP.put(R.id.recycler_view_call_icon, 6);
        VIEW_ID_MAP.put(R.id.tv_see_more_back_ground, 7);
        VIEW_ID_MAP.put(R.id.progress_bar, 8);
        VIEW_ID_MAP.put(R.id.recycler_view_background, 9);
    }

    /**
     * Starts at -1, with all bits set, so the binding reads as dirty from field initialisation
     * until invalidateAll() in the constructor replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public AvatarPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover the root at index 0 plus the nine ids in VIEW_ID_MAP, whose highest
        // index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private AvatarPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Slots follow VIEW_ID_MAP, not the parameter order. For example, imv_add_avatar maps to
        // 2, so views[2] becomes icon, and tv_see_more_back_ground maps to 7, so views[7] becomes
        // seeMoreBackground.
        super(bindingComponent, root,
                (ImageView) views[2],
                (ProgressBar) views[8],
                (RecyclerView) views[4],
                (RecyclerView) views[9],
                (RecyclerView) views[6],
                (TextView) views[1],
                (TextView) views[7],
                (TextView) views[5]);
        NestedScrollableHost nestScrollHost = (NestedScrollableHost) views[3];
        LinearLayout rootLayout = (LinearLayout) views[0];
        // This clears only the plain tag. The binding is then kept under the separate
        // R.id.dataBinding key, where it can be looked up from the root.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty, so hasPendingBindings() reports true from the start.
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

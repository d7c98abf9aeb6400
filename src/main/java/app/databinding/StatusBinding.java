/*
 * Binds a status layout listing four entries (phone, record, storage and system setting), each
 * with a status, title and description text, plus an exit text. The constructor maps the tree into
 * a fourteen-slot array and passes the exit text and the four status texts to the base. It only
 * type-checks the titles and descriptions. No variables are bound, so executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class StatusBinding extends StatusBindingBase {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Each entry takes three consecutive slots starting at 1, in the order status, title,
        // description; the exit text is slot 13 and the root is slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_status_phone, 1);
        viewIds.put(R.id.tvTile, 2);
        viewIds.put(R.id.tvDe, 3);
        viewIds.put(R.id.tv_status_record, 4);
        viewIds.put(R.id.tvTile_record, 5);
        viewIds.put(R.id.tvDe_record, 6);
        viewIds.put(R.id.tv_status_storage, 7);
        viewIds.put(R.id.tvTile_storage, 8);
        viewIds.put(R.id.tvDe_storage, 9);
        viewIds.put(R.id.tv_status_system_setting, 10);
        viewIds.put(R.id.tvTile_system_setting, 11);
        viewIds.put(R.id.tvDe_system_setting, 12);
        viewIds.put(R.id.tv_exits, 13);
    }

    public StatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    private StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Passes slot 13 first, then the status texts of the four entries in slot order 1, 4, 7
        // and 10.
        super(bindingComponent, view, (TextView) views[13], (TextView) views[1], (TextView) views[4], (TextView) views[7], (TextView) views[10]);
        // Views not passed on below are only type-checked.
        TextView tvDe = (TextView) views[3];
        TextView tvDeRecord = (TextView) views[6];
        TextView tvDeStorage = (TextView) views[9];
        TextView tvDeSystemSetting = (TextView) views[12];
        TextView tvTile = (TextView) views[2];
        TextView tvTileRecord = (TextView) views[5];
        TextView tvTileStorage = (TextView) views[8];
        TextView tvTileSystemSetting = (TextView) views[11];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidation sets 1, so hasPendingBindings reports true until executeBindings writes
            // 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value, since none is declared.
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

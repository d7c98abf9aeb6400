/*
 * Binds a preview item layout whose preview image, delete and selected icons and container layout
 * are held by the base. Its constructor takes those views as arguments rather than mapping a view
 * tree, and sets no tags and no dirty flags. As a result, hasPendingBindings reports false until
 * invalidateAll runs. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

public final class PreviewItemBinding extends PreviewItemBindingBase {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutView, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.img_preview, 3);
        viewIds.put(R.id.typeVideo, 4);
        viewIds.put(R.id.imv_delete, 5);
        viewIds.put(R.id.imv_selected, 6);
    }

    public PreviewItemBinding(Object bindingComponent, View view, ImageView imgPreview, ImageView imvDelete, ImageView imvSelected, RelativeLayout layoutView) {
        super(bindingComponent, view, imgPreview, imvDelete, imvSelected, layoutView);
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
            // Any nonzero flag, such as the 1 set by invalidateAll, means a rebind is pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing the value.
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

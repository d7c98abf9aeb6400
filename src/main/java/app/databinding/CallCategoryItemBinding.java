package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

    public CallCategoryItemBinding(Object _bindingComponent, View root, LinearLayout rootView,
            ImageView imvCate, TextView tvName) {
        super(_bindingComponent, root,
            rootView,
            imvCate,
            tvName);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, since d() tests only for nonzero.
            this.dirtyFlags = 1L;
        }
        this.h();
    }
}

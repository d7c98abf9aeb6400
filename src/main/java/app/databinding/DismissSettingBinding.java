package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binds the dismiss and setting text views. There is no include, so flag handling stays within
 * this object.
 */
public final class DismissSettingBinding extends TwoTextViewBinding {

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            // 1L marks pending work. d() treats any nonzero value as dirty.
            this.mDirtyFlags = 1L;
        }
        h();
    }

    public DismissSettingBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, tv_dismiss at 1 and tv_setting at 2. No include table is passed.
        Object[] views = ViewDataBinding.g(bindingComponent, root, 3, null, sViewsWithIds);
        super(bindingComponent, root, (android.widget.TextView) views[1], (android.widget.TextView) views[2]);
        ((LinearLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Last step. It replaces the -1L initial value with 1L.
        e();
    }
    
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
    }
}

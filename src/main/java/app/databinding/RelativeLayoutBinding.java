package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

/**
 * Binds a layout whose only bound view is its RelativeLayout root. No ids or includes are mapped.
 */
public final class RelativeLayoutBinding extends SimpleViewBinding {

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
            this.mDirtyFlags = 1L;
        }
        h();
    }

    public RelativeLayoutBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // One slot, index 0, with both tables null.
        Object[] views = ViewDataBinding.g(bindingComponent, root, 1, null, null);
        // Second argument 0: this binding has no local fields.
        super(root, 0, bindingComponent);
        ((RelativeLayout) views[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Last step. It moves the dirty value from -1L to 1L.
        e();
    }
    
    public long mDirtyFlags = -1L;
}

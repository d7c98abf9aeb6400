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

/**
 * Binds a card item. There is no include, and the constructor keeps no view references.
 */
public final class CardItemBinding extends SimpleViewBaseBinding {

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

    public CardItemBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, cardview at 1 and img_remove at 2.
        Object[] views = ViewDataBinding.g(bindingComponent, root, 3, null, sViewsWithIds);
        // The mapped views are only cast, not kept
        CardView cardview = (CardView) views[1];
        // If either index holds a view of another type, the cast throws ClassCastException here.
        ImageView imgRemove = (ImageView) views[2];
        super(root, 0, bindingComponent);
        ((RelativeLayout) views[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Last step. It moves the dirty value from -1L to 1L.
        e();
    }
    
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.img_remove, 2);
    }
}

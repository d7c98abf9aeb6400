package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class SplashAdBinding extends SplashAdBindingBase {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Indexes start at 2. Slot 1 holds the FrameLayout, whose tag is cleared in the
        // constructor.
        sparseIntArray.put(R.id.layout_ads, 2);
        viewIds.put(R.id.gl_horizontal_50, 3);
        viewIds.put(R.id.img_splash, 4);
        viewIds.put(R.id.txtAds, 5);
    }

    public SplashAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots, one above the highest index, 5.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds);
        FrameLayout frameLayout = (FrameLayout) views[1];
        // Views not passed on below are only type-checked.
        Guideline glHorizontal50 = (Guideline) views[3];
        AppCompatImageView imgSplash = (AppCompatImageView) views[4];
        // layout_ads is cast only to View, so any view type is accepted there.
        View layoutAds = (View) views[2];
        TextView txtAds = (TextView) views[5];
        super(bindingComponent, view, frameLayout, layoutAds);
        this.dirtyFlags = -1L;
        // Tags on slot 1 and on the root are cleared once mapped.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests the first rebind.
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
}

/*
 * Binds the splash layout: a constraint layout root with a frame layout, an ads area, a horizontal
 * guideline, a splash image and an ads label. The constructor maps the tree into a six-slot array
 * and passes the frame and the ads area to the base. It then clears binding tags and tags the root
 * with itself. No variables are bound, so the dirty-flag word is the only state.
 */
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
        // No id maps to slot 1, so the frame layout in that slot is found by its binding tag
        // rather than by id.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_ads, 2);
        viewIds.put(R.id.gl_horizontal_50, 3);
        viewIds.put(R.id.img_splash, 4);
        viewIds.put(R.id.txtAds, 5);
    }

    public SplashAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private SplashAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (FrameLayout) views[1], (View) views[2]);
        // Views not passed on above are only type-checked.
        Guideline glHorizontal50 = (Guideline) views[3];
        AppCompatImageView imgSplash = (AppCompatImageView) views[4];
        TextView txtAds = (TextView) views[5];
        this.dirtyFlags = -1L;
        // The frame was found by its tag, so both its tag and the root's are cleared after
        // mapping.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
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
            // Nonzero means invalidateAll has run since the last executeBindings.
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

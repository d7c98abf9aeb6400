/*
 * Binds a language list row: a card root holding a container, a circular image, a title and a
 * radio button, whose typed views are handed to the base. The constructor maps the tree into a
 * five-slot array by view id, tags the root so the binding can be found from it, then marks
 * everything dirty. No variables or observable fields are bound, so a rebind pass only resets the
 * dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends ContactItemBinding {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, which gives the array size of 5
        // used below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.img_language, 2);
        viewIds.put(R.id.tv_title_language, 3);
        viewIds.put(R.id.checkbox_language, 4);
    }

    public LanguageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private LanguageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RadioButton) views[4], (CircleImageView) views[2], (TextView) views[3]);
        // Only type-checked; the base binding does not keep this view.
        ConstraintLayout container = (ConstraintLayout) views[1];
        // invalidateAll, called at the end of this constructor, replaces this with 1.
        this.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and the value is dropped.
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

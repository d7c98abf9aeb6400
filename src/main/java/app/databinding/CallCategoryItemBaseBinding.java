/*
 * Holds the row's root layout, category icon and name text, all handed in by a subclass that
 * inflated them, and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a category row: its icon and name inside the root LinearLayout.
 */
public abstract class CallCategoryItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imvCate;
    @NonNull
    public final TextView tvName;

    public CallCategoryItemBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
                                       ImageView imvCate, TextView tvName) {
        // A local field count of 0 means the base tracks no observable fields, so nothing in this
        // class triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imvCate = imvCate;
        this.tvName = tvName;
    }
}

/*
 * Keeps one RelativeLayout, container, as a final field for subclasses. The 0 passed upward means
 * the binding tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    public SelectableImageBaseBinding(Object _bindingComponent, View _root,
            RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}

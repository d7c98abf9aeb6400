package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields; callers choose the observable field count.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(View root, int localFieldCount, Object dataBindingComponent) {
        super(root, localFieldCount, dataBindingComponent);
    }
}

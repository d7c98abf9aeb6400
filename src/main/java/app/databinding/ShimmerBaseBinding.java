/*
 * Holds a single ShimmerFrameLayout as a final field for subclasses. The 0 passed to
 * ViewDataBinding means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerBaseBinding(Object _bindingComponent, View _root,
            ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, 0);
        this.shimmerContainer = shimmerContainer;
    }

}

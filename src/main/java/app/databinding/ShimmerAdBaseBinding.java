/*
 * Stores two references for subclasses as final fields: a FrameLayout, adContainer, and a
 * ShimmerFrameLayout from the shimmer library, a layout that draws an animated placeholder effect.
 * The 0 passed upward means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerAdBaseBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
                                ShimmerFrameLayout shimmerContainer) {
        // Passes 0 as the last argument, unlike the 1 used by bindings that hold another
        // binding.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.shimmerContainer = shimmerContainer;
    }

}

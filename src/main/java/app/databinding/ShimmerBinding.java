/*
 * Abstract base that keeps one ShimmerFrameLayout as shimmerLayout. The 0 passed to
 * ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(Object component, View root, ShimmerFrameLayout shimmerLayout) {
        super(component, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}

package util

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shows and hides views, and starts or stops a shimmer placeholder (stopping also hides it).
 */
object ShimmerUtil {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun startShimmer(shimmer: ShimmerFrameLayout) {
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    }

    fun stopShimmer(shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }
}

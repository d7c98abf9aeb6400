package app.settings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar

/**
 * Both callbacks hide the bar, so it never stays visible after either fires.
 */
class ImageLoadListener(private val progressBar: ProgressBar) : b5.g_2<Drawable> {
    override fun a(resource: Drawable?) {
        // Hide progress bar
        progressBar.visibility = View.GONE
    }

    override fun b() {
        // Hide progress bar
        progressBar.visibility = View.GONE
    }
}

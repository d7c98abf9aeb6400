package theme

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.VideoItemBinding

/**
 * Both callbacks only hide the progress bar. The binding must be a VideoItemBinding, or the cast
 * throws.
 */
class ThemeImageLoadListener(private val binding: ViewDataBinding) : b5.g_2<Drawable> {

    override fun a(resource: Drawable?) {
        (binding as VideoItemBinding).progressBar.visibility = View.GONE
    }

    override fun b() {
        (binding as VideoItemBinding).progressBar.visibility = View.GONE
    }
}

package theme

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.VideoItemBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Both callbacks only hide the progress bar and let Glide go on. The binding must be a
 * VideoItemBinding, or the cast throws.
 */
class ThemeImageLoadListener(private val binding: ViewDataBinding) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        (binding as VideoItemBinding).progressBar.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        (binding as VideoItemBinding).progressBar.visibility = View.GONE
        return false
    }
}

/*
 * Binds PhotoModel items into a list of background thumbnails. Each row gets a click listener
 * carrying its position and item, loads its image with Glide and shows a shimmer when it is the
 * selected row. The image source depends on baseUrl, which is resolved from the app's background
 * directory on the first bind. Thumbnails under that directory load as they are, and all others go
 * through Hosts.url with a server prefix. DiffUtil matches rows by id and compares their contents
 * by equality.
 */
package app.background

import app.data.Hosts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.databinding.AbstractThemeItemBinding
import app.settings.AppUtils
import util.ShimmerUtil
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

class BackgroundPhotoAdapter : BaseBindingAdapter<PhotoModel>(diffCallback) {

    var baseUrl = ""
    /**
     * -1 means no row is selected; bindImages compares this value with each row's position to
     * decide whether that row shows the shimmer.
     */
    var selectedPosition = -1
    var previousPosition = -1
    var onPhotoClick: ((PhotoModel) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.item_background

    override fun bindItem(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        super.bindItem(binding, item, position)
        if (binding is AbstractThemeItemBinding) {
            binding.root.setOnClickListener(PhotoClickListener(this, position, item))
        }
    }

    override fun bindImages(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is AbstractThemeItemBinding) {
            // Filled on the first bind, because a view context is needed to look up the directory;
            // later binds reuse the stored value.
            if (baseUrl.isEmpty()) {
                baseUrl = AppUtils.getBackgroundDir(binding.root.context)
            }
            // Local thumbnails are loaded as they are, others are paths on the server
            if (item.thumbnail.startsWith(baseUrl)) {
                Glide.with(binding.root.context).load(item.thumbnail).into(binding.imvBackground)
            } else {
                Glide.with(binding.root.context)
                    .load(Hosts.url("https://assets.example${item.thumbnail}"))
                    .into(binding.imvBackground)
            }
            // Only the row whose position equals selectedPosition shows the shimmer; every other
            // rebound row hides it, so a stale highlight is cleared.
            if (selectedPosition == position) {
                ShimmerUtil.show(binding.imvSelected)
            } else {
                ShimmerUtil.hide(binding.imvSelected)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PhotoModel>() {
            // Same id means same row, so DiffUtil can move or update a row instead of recreating
            // it.
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean =
                oldItem == newItem
        }
    }
}

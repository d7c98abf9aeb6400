/*
 * Shows PhotoModel items as background tiles mixed with ad slots, and picks the view type from
 * each item's typeAds marker. Normal tiles load a local or remote thumbnail with a video or image
 * badge, except position 0, which shows the add tile. Ad slots start a shimmer and, when online,
 * hand their container to onAdsBound. Clicks go through PhotoClickHandler, which reads this
 * adapter's onAddClick and onPhotoClick.
 */
package ui.adapters

import app.data.Hosts
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.databinding.AbstractThemeItemBinding
import app.databinding.ShimmerAdBaseBinding
import app.settings.AppUtils
import download.model.isNetworkAvailable
import util.ShimmerUtil
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

class PhotoAdapter : BaseBindingAdapter<PhotoModel>(DIFF_CALLBACK) {

    var onPhotoClick: ((PhotoModel) -> Unit)? = null
    var onAddClick: ((PhotoModel) -> Unit)? = null
    /**
     * Receives the ad container, its shimmer and the adapter position, and is only invoked when a
     * network is available.
     */
    var onAdsBound: ((FrameLayout, ShimmerFrameLayout, Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // A null item from peek also falls to the normal type.
        return if (peek(position)?.typeAds == "TYPE_ADS") TYPE_ADS_ITEM
        else TYPE_NORMAL_ITEM
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_background
    }

    override fun bindItem(binding: ViewDataBinding, model: PhotoModel, position: Int) {
        // The base binding runs first, and the click handler is added only for theme item
        // bindings.
        super.bindItem(binding, model, position)
        if (binding is AbstractThemeItemBinding) {
            binding.root.setOnClickListener(PhotoClickHandler(model, this))
        }
    }

    /**
     * Ads get the shimmer native-ad layout and every other type gets the background layout;
     * getLayoutRes is not consulted here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == TYPE_ADS_ITEM) {
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ads_shimmer_native_in_list_v2, parent, false))
    } else {
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_background, parent, false))
    }

    override fun loadAvatar(binding: ViewDataBinding, photo: PhotoModel, position: Int) {
        if (binding is AbstractThemeItemBinding) {
            // Load image; the first position is the "add" tile
            if (position != 0) {
                ShimmerUtil.show(binding.imvTypeView)
                // Check thumbnail is local or server
                val isFileThumb = Uri.parse(photo.thumbnail)?.scheme == "file"
                // If either the thumbnail or the photo path has the file scheme, the thumbnail is
                // loaded as given. Otherwise it is treated as a server path, appended to the host
                // string and passed through Hosts.url.
                val glideRequest = if (isFileThumb || Uri.parse(photo.path)?.scheme == "file")
                    Glide.with(binding.root.context).load(photo.thumbnail)
                else
                    Glide.with(binding.root.context).load(Hosts.url("https://cdn.example" + photo.thumbnail))

                glideRequest.into(binding.imvBackground)
                // A video file gets the video badge, and any other type gets the image badge.
                if (AppUtils.isVideoFile(photo.type)) {
                    binding.imvTypeView.setImageResource(R.drawable.ic_type_video)
                } else {
                    binding.imvTypeView.setImageResource(R.drawable.ic_cate_image)
                }
            } else {
                ShimmerUtil.hide(binding.imvTypeView)
                Glide.with(binding.root.context).load(R.drawable.bgr_add).into(binding.imvBackground)
            }
        }

        if (binding is ShimmerAdBaseBinding) {
            val shimmerContainer: ShimmerFrameLayout = binding.shimmerContainer
            // Ad slots show and start the shimmer before anything is placed in them.
            ShimmerUtil.show(shimmerContainer)
            shimmerContainer.startShimmer()

            val isConnected = binding.root.context.isNetworkAvailable()
            val adContainer = binding.adContainer
            // Offline, any earlier ad views are removed and the shimmer keeps running.
            if (!isConnected) adContainer.removeAllViews()
            else onAdsBound?.invoke(adContainer, shimmerContainer, position)
        }
    }

    companion object {
        private const val TYPE_ADS_ITEM = 1
        private const val TYPE_NORMAL_ITEM = 2

        /**
         * Items match by id, and a matched item is redrawn only when equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}

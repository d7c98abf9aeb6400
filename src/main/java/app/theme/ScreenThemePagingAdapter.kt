/*
 * Chooses a layout for each row from the item's typeAds, inflates either the ad shimmer layout or
 * items_theme, and binds by binding type. Theme rows load their four images with Glide and wire
 * taps to onThemeApply. Ad rows hand their containers and adapter position to nativeAdLoader.
 * DIFF_CALLBACK matches rows by idRemote and compares their contents with equals.
 */
package app.theme

import app.data.Hosts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.data.entity.AppliedTheme
import app.databinding.ShimmerAdBaseBinding
import app.databinding.VideoItemBinding
import com.belvarex.themes.dialercolor3.R
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import theme.ThemeImageLoadListener

/**
 * The theme grid of the theme tab (items_theme): preview, avatar and call icons of each theme; rows
 * whose typeAds is "TYPE_ADS" are native-ad slots filled through nativeAdLoader. A tap on a theme
 * reports it to onThemeApply.
 */
class ScreenThemePagingAdapter : BaseBindingAdapter<AppliedTheme>(DIFF_CALLBACK) {

    /**
     * If this is null, an ad row keeps its shimmer layout with nothing loaded into it.
     */
    var nativeAdLoader: ((FrameLayout, ShimmerFrameLayout, Int) -> Unit)? = null
    var onThemeApply: ((AppliedTheme) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.items_theme

    /**
     * A null peek result, such as an unloaded placeholder row, counts as a normal theme row.
     */
    override fun getItemViewType(position: Int): Int =
        if (peek(position)?.typeAds == "TYPE_ADS") TYPE_ADS_ITEM else TYPE_NORMAL_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                if (viewType == TYPE_ADS_ITEM) R.layout.ads_shimmer_native_in_list_v2 else getLayoutRes(),
                parent,
                false
            )
        )

    /**
     * A binding that matches neither type is left as it is.
     */
    override fun bindItem(binding: ViewDataBinding, item: AppliedTheme, position: Int) {
        if (binding is VideoItemBinding) {
            val context = binding.root.context
            binding.typeVideo.visibility = if (item.isTypeVideo) View.VISIBLE else View.GONE
            // The thumbnail path is appended to the base string and passed through Hosts.url;
            // ThemeImageLoadListener receives the binding.
            Glide.with(context).load(Hosts.url("https://cdn.example" + item.thumbnail))
                .placeholder(R.drawable.bgr_samsung)
                .listener(ThemeImageLoadListener(binding))
                .into(binding.imageThumb)
            // Each image shows its own placeholder drawable until the load finishes.
            Glide.with(context).load(item.pathThemeAvatar).placeholder(R.drawable.avatar_default).into(binding.avatar)
            Glide.with(context).load(item.pathIconCallAccept).placeholder(R.drawable.icon_acept).into(binding.iconAccept)
            Glide.with(context).load(item.pathIconCallDecline).placeholder(R.drawable.icon_decline).into(binding.iconDecline)
            // A tap on the whole row and a tap on the apply text report the same item.
            binding.root.setOnClickListener { onThemeApply?.invoke(item) }
            binding.applyText.setOnClickListener { onThemeApply?.invoke(item) }
        }
        if (binding is ShimmerAdBaseBinding) {
            nativeAdLoader?.invoke(binding.adContainer, binding.shimmerContainer, position)
        }
    }

    companion object {
        private const val TYPE_ADS_ITEM = 1
        private const val TYPE_NORMAL_ITEM = 2

        /**
         * Two themes with the same idRemote count as one row that is updated in place when equals
         * finds that their contents differ.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppliedTheme>() {
            override fun areItemsTheSame(oldItem: AppliedTheme, newItem: AppliedTheme): Boolean =
                oldItem.idRemote == newItem.idRemote

            override fun areContentsTheSame(oldItem: AppliedTheme, newItem: AppliedTheme): Boolean =
                oldItem == newItem
        }
    }
}

/*
 * Shows theme rows as a paged list. Each row loads a background thumbnail, an avatar and accept
 * and decline icons with Glide, and shows whether the theme is the applied one. The diff callback
 * matches rows by theme id and redraws a row when the applied flag or any of the four image paths
 * changes. A tap on a row's apply text goes to onApplyClick, which the host sets.
 */
package theme

import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import app.databinding.VideoItemBinding
import app.base.BaseBindingAdapter
import util.ShimmerUtil

class ThemeListAdapter : BaseBindingAdapter<ThemeUseState>(DIFF_CALLBACK) {
    /**
     * Stays null until the host sets it; until then a tap does nothing.
     */
    var onApplyClick: ((ThemeUseState) -> Unit)? = null

    companion object {

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThemeUseState>() {
            override fun areItemsTheSame(
                oldItem: ThemeUseState,
                newItem: ThemeUseState
            ): Boolean {
                // Items count as the same row when their theme ids match, even if their paths or
                // applied flag differ; areContentsTheSame then decides whether to redraw.
                return oldItem.themeApplyDTO.id == newItem.themeApplyDTO.id
            }

            override fun areContentsTheSame(
                oldItem: ThemeUseState,
                newItem: ThemeUseState
            ): Boolean {
                // Only these five fields are compared, so a change in any other theme field does
                // not redraw the row.
                return oldItem.isApplied == newItem.isApplied &&
                        oldItem.themeApplyDTO.pathTheme == newItem.themeApplyDTO.pathTheme &&
                        oldItem.themeApplyDTO.pathThemeAvatar == newItem.themeApplyDTO.pathThemeAvatar &&
                        oldItem.themeApplyDTO.pathIconCallAccept == newItem.themeApplyDTO.pathIconCallAccept &&
                        oldItem.themeApplyDTO.pathIconCallDecline == newItem.themeApplyDTO.pathIconCallDecline
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.items_theme
    }

    override fun onPreBindItem(binding: ViewDataBinding, item: ThemeUseState, position: Int) {
        super.onPreBindItem(binding, item, position)

        if (binding is VideoItemBinding) {


            // The lambda captures this item, so a recycled row reports the item it was last bound
            // to.
            binding.applyText.setOnClickListener { onApplyClick?.invoke(item) }

        }
    }

    override fun onPreBind(binding: ViewDataBinding) {
        if (binding is VideoItemBinding) {


            // The apply card shows on every row: it marks the applied theme and re-applies the others.
            ShimmerUtil.show(binding.cardApply)

        }

    }

    override fun bindItem(binding: ViewDataBinding, item: ThemeUseState, position: Int) {

        if (binding is VideoItemBinding) {
            // An applied row shows the applied text on its own background; every other row offers
            // apply.
            if (item.isApplied) {
                binding.applyText.setText(R.string.applied)
                binding.applyText.setBackgroundResource(R.drawable.bgr_text_used_applied)
            } else {
                binding.applyText.setText(R.string.apply)
                binding.applyText.setBackgroundResource(R.drawable.bgr_text_used)
            }
            val context = binding.root.context;
            val themeApplyDTO = item.themeApplyDTO

            // The listener hides the progress bar whether the thumbnail loads or fails. A theme made
            // from only an icon or an avatar on the first run has no background: the placeholder shows.
            Glide.with(context)
                .load(themeApplyDTO.pathTheme?.let { Uri.parse(it) })
                .placeholder(R.drawable.bgr_samsung)
                .dontAnimate()
                .dontTransform()
                .listener(ThemeImageLoadListener(binding))
                .into(binding.imageThumb)


            // The avatar path goes to Glide as it is, and a null path leaves the default avatar
            // placeholder.
            Glide.with(context)
                .load(themeApplyDTO.pathThemeAvatar)
                .placeholder(R.drawable.avatar_default)
                .dontAnimate()
                .dontTransform()
                .into(binding.avatar)

            // A missing or malformed icon address falls back to the bundled icon
            try {
                // Only a throw while the request is being built reaches the catch. A load that
                // fails later leaves the same bundled icon showing as the placeholder.
                Glide.with(binding.root.context)
                    .load(Uri.parse(themeApplyDTO.pathIconCallAccept))
                    .placeholder(R.drawable.icon_acept)
                    .dontAnimate()
                    .dontTransform()
                    .into(binding.iconAccept)

            } catch (e: Exception) {
                // The fallback loads the bundled resource itself instead of a path.
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(R.drawable.icon_acept)
                    .dontAnimate()
                    .dontTransform()
                    .into(binding.iconAccept)
            }

            // The decline icon uses the same fallback pattern as the accept icon.
            try {
                Glide.with(binding.root.context)
                    .load(Uri.parse(themeApplyDTO.pathIconCallDecline))
                    .placeholder(R.drawable.icon_decline)
                    .dontAnimate()
                    .dontTransform()
                    .into(binding.iconDecline)

            } catch (e: Exception) {
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(R.drawable.icon_decline)
                    .dontAnimate()
                    .dontTransform()
                    .into(binding.iconDecline)
            }
        }

    }
}

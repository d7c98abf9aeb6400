/*
 * Shows a list of avatar strings, loading each one into the row image through Glide with a default
 * avatar placeholder. The row whose position equals selectedPosition gets a shimmer marker. Each
 * row's click is handed to an AssetAvatarClickListener along with this adapter, the row position
 * and the item.
 */
package avatar

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import databinding.ItemsAvatarBinding
import util.ShimmerUtil

class AssetAvatarAdapter : BaseListAdapter<String>() {

    var onAvatarSelected: ((String) -> Unit)? = null
    /**
     * The value -1, or any position outside the list, marks no row. Only rows bound after a change
     * reflect the new value.
     */
    var selectedPosition = -1

    override fun getLayoutRes(): Int {
        return R.layout.items_avatar
    }

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        with(binding as? ItemsAvatarBinding) {
            // If the binding is not an ItemsAvatarBinding, this is null and no click listener is
            // attached.
            this?.root?.setOnClickListener(AssetAvatarClickListener(this@AssetAvatarAdapter, position, item))
        }
    }

    override fun bindData(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ItemsAvatarBinding) {
            if (selectedPosition == position) {
                ShimmerUtil.show(binding.imvSelected)
            } else {
                ShimmerUtil.hide(binding.imvSelected)
            }

            // When the adapter has no context, the image is not loaded and the row keeps whatever
            // it showed before.
            context?.let {
                Glide.with(it).load(item)
                    .placeholder(R.drawable.avatar_default)
                    .into(binding.img0)
            }
        }
    }

}

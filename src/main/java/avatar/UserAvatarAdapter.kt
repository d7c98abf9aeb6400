/*
 * Lists the user's avatar strings with a shimmer marker on the selected row, plus an edit mode
 * that shows a remove button on each row. Row clicks go to UserAvatarClickListener and remove
 * clicks go to UserAvatarRemoveListener, each given this adapter. Both editMode and
 * selectedPosition are read each time a row is bound.
 */
package avatar

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import databinding.ItemsAvatarBinding
import util.ShimmerUtil

class UserAvatarAdapter : BaseListAdapter<String>() {

    /**
     * Setting this affects rows only as they are bound again.
     */
    var editMode = false
    var onAvatarSelected: ((String) -> Unit)? = null
    var onAvatarRemoved: ((String) -> Unit)? = null

    var selectedPosition = -1

    override fun getLayoutRes(): Int {
        return R.layout.items_avatar
    }

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        with(binding as? ItemsAvatarBinding) {
            this?.root?.setOnClickListener(UserAvatarClickListener(this@UserAvatarAdapter, position, item))
            // The remove listener gets only the item and not its position.
            this?.remove?.setOnClickListener(UserAvatarRemoveListener(this@UserAvatarAdapter, item))
        }
    }

    override fun bindData(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ItemsAvatarBinding) {
            if (selectedPosition == position) {
                ShimmerUtil.show(binding.imvSelected)
            } else {
                ShimmerUtil.hide(binding.imvSelected)
            }

            // In edit mode the marker is hidden even on the selected row, row clicks are turned
            // off, and selectedPosition is reset to -1. As a result, after leaving edit mode no
            // row is marked until a new selection is set.
            if (editMode) {
                binding.remove.visibility = View.VISIBLE
                binding.root.isClickable = false
                ShimmerUtil.hide(binding.imvSelected)

                selectedPosition = -1
            } else {
                binding.remove.visibility = View.GONE
                binding.root.isClickable = true
            }
            context?.let {
                Glide.with(it).load(item).into(binding.img0)
            }
        }
    }
}

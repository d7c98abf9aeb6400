package app.background

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.PreviewItemBindingBase
import app.util.ShimmerUtil
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R

class UserBackgroundAdapter : BaseListAdapter<String>() {

    var onSelect: ((String) -> Unit)? = null
    var onRemove: ((String) -> Unit)? = null
    var editMode: Boolean = false
    /**
     * -1 means nothing is selected; binding in edit mode resets it.
     */
    var selectedPosition = -1

    override val layoutRes: Int get() = R.layout.item_user_background

    override fun bindClickListeners(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is PreviewItemBindingBase) {
            binding.root.setOnClickListener(ItemClickListener(this, position, item))
            // progressIndicator serves as the remove control and is visible only in edit mode.
            binding.progressIndicator.setOnClickListener(RemoveClickListener(this, item))
        }
    }

    override fun bindViewState(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is PreviewItemBindingBase) {
            if (selectedPosition == position) {
                ShimmerUtil.select(binding.imvSelected)
            } else {
                ShimmerUtil.deselect(binding.imvSelected)
            }

            // Edit mode shows the remove control, blocks item clicks and clears the selection, so
            // it stays cleared afterwards.
            if (editMode) {
                binding.progressIndicator.visibility = View.VISIBLE
                binding.root.isClickable = false
                ShimmerUtil.deselect(binding.imvSelected)
                selectedPosition = -1
            } else {
                binding.progressIndicator.visibility = View.GONE
                binding.root.isClickable = true
            }

            // No image is loaded while the adapter has no context.
            context?.let {
                Glide.b(it).b(it).e(item).C(binding.previewImage)
            }
        }
    }
}

/*
 * Lists user backgrounds given as string sources and loaded with Glide, with a select control and
 * a remove control for each row. Click listeners receive the row's position and item.
 * bindViewState draws the selection shimmer and switches each row between normal mode and edit
 * mode. In edit mode the delete icon is shown and row clicks are turned off.
 */
package app.background

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.PreviewItemBindingBase
import util.ShimmerUtil
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R

class UserBackgroundAdapter : BaseListAdapter<String>() {

    var onSelect: ((String) -> Unit)? = null
    var onRemove: ((String) -> Unit)? = null
    @JvmField
    var editMode: Boolean = false
    var selectedPosition = -1

    override fun getLayoutRes(): Int = R.layout.item_user_background

    override fun bindClickListeners(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is PreviewItemBindingBase) {
            binding.root.setOnClickListener(ItemClickListener(this, position, item))
            // imvDelete serves as the remove control and is visible only in edit mode.
            binding.imvDelete.setOnClickListener(RemoveClickListener(this, item))
        }
    }

    override fun bindViewState(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is PreviewItemBindingBase) {
            if (selectedPosition == position) {
                ShimmerUtil.show(binding.imvSelected)
            } else {
                ShimmerUtil.hide(binding.imvSelected)
            }

            // Entering edit mode clears any selection: the shimmer is hidden and selectedPosition
            // is reset to -1, so after leaving edit mode no row is shown as selected until one is
            // chosen again.
            if (editMode) {
                binding.imvDelete.visibility = View.VISIBLE
                binding.root.isClickable = false
                ShimmerUtil.hide(binding.imvSelected)
                selectedPosition = -1
            } else {
                binding.imvDelete.visibility = View.GONE
                binding.root.isClickable = true
            }

            // The image loads only while context is non-null; otherwise the preview is left
            // unchanged.
            context?.let {
                Glide.with(it).load(item).into(binding.imgPreview)
            }
        }
    }
}

/*
 * Lists IconCall entries as two-image rows, a decline icon and an accept icon, with each row
 * clickable through a listener built from this adapter and the entry.
 */
package ui.adapters

import app.data.entity.IconCall
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.TwoImageViewBinding
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R

class IconCallAdapter : BaseListAdapter<IconCall>() {

    var onCallClick: ((IconCall) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.item_call
    }

    override fun bindItem(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is TwoImageViewBinding) {
            binding.root.setOnClickListener(IconCallClickListener(this, item))
        }
    }

    override fun loadThumbnails(binding: ViewDataBinding, item: IconCall, position: Int) {
        if (binding is TwoImageViewBinding) {
            // With no context, neither icon is requested.
            val ctx = context ?: return

            // The two icons are separate requests, so one can fail while the other still shows.
            Glide.with(ctx).load(item.pathIconCallDecline)
                .into(binding.imvIconDecline)

            Glide.with(ctx).load(item.pathIconCallAccept)
                .into(binding.imvIconAccept)
        }
    }
}

/*
 * Shows avatar image URIs as clickable tiles in a BaseListAdapter list, with each tile sized from
 * the screen width.
 */
package ui.adapters

import android.net.Uri
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import databinding.ItemsAvatarBinding
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp

class AvatarAdapter : BaseListAdapter<String>() {

    var onAvatarClick: ((String) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.items_avatar
    }

    override fun bindItem(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ItemsAvatarBinding) {
            // Each tile gets its own listener, built from this adapter and the tile's URI string.
            binding.root.setOnClickListener(AvatarClickListener(this, item))
        }
    }

    override fun onPreBind(binding: ViewDataBinding) {
        if (binding is ItemsAvatarBinding) {
            val screenWidth = GlobalApp.screenWidth
            // Width is 22% and height 18% of the screen width, truncated by integer division, so a
            // 1080-pixel screen gives 237 by 194.
            val params = RelativeLayout.LayoutParams(screenWidth * 22 / 100, screenWidth * 18 / 100)
            binding.root.layoutParams = params
        }
    }

    override fun loadThumbnails(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ItemsAvatarBinding) {
            // No image request is made while the adapter has no context.
            val ctx = context ?: return
            // The default avatar shows until the URI has loaded.
            Glide.with(ctx).load(Uri.parse(item)).placeholder(R.drawable.avatar_default)
                .into(binding.img0)
        }
    }
}

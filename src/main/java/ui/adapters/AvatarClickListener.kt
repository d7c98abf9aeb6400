package ui.adapters

import android.view.View

/**
 * A tap on an avatar row reports its path.
 */
class AvatarClickListener(private val adapter: AvatarAdapter, private val item: String) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onAvatarClick?.invoke(item)
    }
}

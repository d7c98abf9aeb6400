package app.background

import android.view.View

/**
 * A tap on one of the user's backgrounds moves the selection mark to its row and reports its path.
 */
class ItemClickListener(
    private val adapter: UserBackgroundAdapter,
    private val position: Int,
    private val item: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onSelect?.invoke(item)
    }
}

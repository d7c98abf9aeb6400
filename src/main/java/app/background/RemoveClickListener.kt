package app.background

import android.view.View

/**
 * The remove button of one of the user's backgrounds reports its path.
 */
class RemoveClickListener(private val adapter: UserBackgroundAdapter, private val item: String) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onRemove?.invoke(item)
    }
}

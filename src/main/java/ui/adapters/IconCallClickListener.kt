package ui.adapters

import android.view.View
import app.data.entity.IconCall

/**
 * A tap on a call-icon row reports its icon pair.
 */
class IconCallClickListener(private val adapter: IconCallAdapter, private val item: IconCall) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onCallClick?.invoke(item)
    }
}

package listeners

import android.view.View
import app.settings.AppUtils
import dordavo.DordaVoFragment

/**
 * Kind 1: the edge tab's switch stores ON_OFF_EDGE_LIGHTING and dims the colour grid while off.
 */
class EdgeToggleListener(private val fragment: DordaVoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val checked = fragment.binding.toggleSwitch.isChecked
        AppUtils.preferences.writeBoolean(checked, "ON_OFF_EDGE_LIGHTING")
        fragment.binding.itemList.alpha = if (checked) 1f else 0.5f
        fragment.edgeAdapter.edgeEnabled = checked
    }
}

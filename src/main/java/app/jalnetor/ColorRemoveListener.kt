/*
 * Removes a colour from the activity's list, saves the list, then pushes the same list to the
 * colour adapter and the edge gradient view.
 */
package app.jalnetor

import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity

class ColorRemoveListener(private val activity: DordaVoActivity) : OnItemRemoveListener {
    override fun onItemRemove(pos: Int) {
        // Lists of three or fewer are left untouched, so this path never takes the list below
        // three colours.
        if (activity.stringColor.size <= 3) {
            return
        }
        activity.stringColor.removeAt(pos)
        activity.shareUtil.saveColorList(activity.stringColor)

        activity.colorAdapter!!.colorList = activity.stringColor
        activity.colorAdapter!!.notifyDataSetChanged()
        activity.viewMainSetting.getViewEdge().getViewGradient()
            .setListColor(activity.stringColor)
    }
}

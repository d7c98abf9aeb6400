/*
 * Opens a colour picker dialog only when the activity's add-colour image is clicked; a click on
 * any other view returns at once.
 */
package app.jalnetor

import android.view.View
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity

class EdgeColorClickListener(private val activity: DordaVoActivity) : ViewClickListener {
    override fun onClick(view: View) {
        if (view != activity.viewMainSetting.imageAddColor) {
            return
        }
        val builder = ColorPickerDialog.newBuilder()
        builder.setDialogTitle(R.string.edge_light_color)
        builder.setSelectedButtonText(R.string.yes)
        builder.setCustomButtonText(R.string.custom)
        builder.setColor(-65536)
        builder.setAllowCustom(true)
        builder.setShowAlphaSlider(true)
        builder.setDialogType(ColorPickerDialog.TYPE_PRESETS)
        // This method only builds and shows the dialog through the activity's fragment manager;
        // the chosen colour is not handled here.
        builder.create().show(activity.supportFragmentManager, "color-picker-dialog")
    }
}

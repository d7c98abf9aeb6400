package colorpicker

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * The edge editor's side of the colour picker: the dialog finds its host activity as this
 * listener, and a picked colour is added to the list.
 */
interface ColorPickListener : ColorPickerDialogListener {
    fun addColor(color: Int)

    fun saveItem()

    override fun onColorSelected(dialogId: Int, color: Int) = addColor(color)

    override fun onDialogDismissed(dialogId: Int) {}
}

package app.text

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

object TextStyler {
    /** Text size in pixels, typeface and colour. */
    fun style(textView: TextView, sizePx: Float, typeface: Typeface?, color: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = typeface
        textView.setTextColor(color)
    }

    /** The same as style, under the name that the seekbar rows and edge options call. */
    fun applyTextStyle(textView: TextView, sizePx: Float, typeface: Typeface?, color: Int) =
        style(textView, sizePx, typeface, color)
}

package app.text

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

object TextStyler {
    /** Text size in pixels, typeface and colour. */
    fun applyTextStyle(textView: TextView, sizePx: Float, typeface: Typeface?, color: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = typeface
        textView.setTextColor(color)
    }
}

/*
 * Builds a vertical option tile with an image above a centred text label, sized from the screen
 * width. applyStyle switches the image background and label colour between two looks.
 */
package app.jalnetor

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.settings.AppUtils
import app.text.TextStyler
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp

class EdgeOptionItem(context: Context?) : LinearLayout(
    context,
) {
    @JvmField
    var textView: TextView
    @JvmField
    var img: ImageView

    fun getTextView(): TextView = textView
    fun getImg(): ImageView = img
    /**
     * true gives the bordered settings background with white text; false gives the edge background
     * with grey text.
     */
    fun applyStyle(fullMode: Boolean) {
        if (fullMode) {
            img.setBackgroundResource(R.drawable.img_background_border_settings)
            textView.setTextColor(Color.WHITE)
        } else {
            img.setBackgroundResource(R.drawable.img_bgr_edge)
            textView.setTextColor(Color.GRAY)
        }
    }


    fun setText(text: String?) {
        textView.text = text
    }

    fun setClick(it: Boolean) {
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.START
        // The text size is 3% of the display width, so a 1080 px screen gives 32.4.
        val fontSize = 3f * resources.displayMetrics.widthPixels / 100.0f
        // The icon is 15% of GlobalApp.screenWidth high in integer maths, so 1080 gives 162, and
        // its width fills the tile.
        val iconSize = 15 * GlobalApp.screenWidth / 100
        val label = TextView(context)
        TextStyler.applyTextStyle(label, fontSize, AppUtils.fontRegular, ContextCompat.getColor(
            context!!,
           R.color.white))
        label.gravity = Gravity.CENTER
        this.textView = label

        val icon = ImageView(context)
        icon.scaleType = ImageView.ScaleType.FIT_XY
        val padding = 2 * GlobalApp.screenWidth / 100
        icon.setPadding(padding, padding, padding, padding)
        this.img = icon


        // In this vertical layout the icon sits above the label.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(this.img, LayoutParams(LayoutParams.MATCH_PARENT, iconSize))
        addView(this.textView, layoutParams)
        // The tile starts in the non-full look, so this grey label colour replaces the white set
        // above.
        applyStyle(false)
    }
}

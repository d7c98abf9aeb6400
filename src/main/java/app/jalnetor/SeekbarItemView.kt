/*
 * Builds a RelativeLayout row with a hidden image column, a name label and a value label on the
 * top row, and a HorizontalSeekBar below them. Every size is a percentage of the screen width. The
 * constructor fully sets up the bar's range, colours, paints, thumb bitmap and gradient, so
 * callers only use the exposed views. The fixed ids link the layout rules: the name sits right of
 * the image, the value sits right of the name, and the bar sits below the name.
 */
package app.jalnetor

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.seekbar.HorizontalSeekBar
import app.settings.AppUtils
import app.text.TextStyler
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp
import java.io.InputStream

class SeekbarItemView(context: Context?) : RelativeLayout(
    context,
) {
    @JvmField
    var img: ImageView
    @JvmField
    var name: TextView
    var valueText: TextView
    @JvmField
    var horizontalSeekbar: HorizontalSeekBar

    fun getImg(): ImageView = img
    fun getName(): TextView = name
    fun getHorizontalSeekbar(): HorizontalSeekBar = horizontalSeekbar

    /**
     * These ids anchor the RelativeLayout rules. They must stay distinct from each other and from
     * the value label's 333.
     */
    private val imageId = 111
    private val nameId = 222
    private val columnWidth: Int

    init {
        val screenWidth = resources.displayMetrics.widthPixels
        // On a 1080 px screen the column is 162 px, and each top-row cell is (1080 - 162) / 2 =
        // 459 px.
        columnWidth = 15 * screenWidth / 100
        val fontSize = 3.7f * screenWidth / 100.0f

        val cellWidth = (screenWidth - columnWidth)/2


        val img = ImageView(context)
        img.id = imageId   // image ID
        // A GONE view takes no layout space, so the views placed RIGHT_OF it start at the left
        // until a caller shows the image.
        img.visibility= View.GONE
        this.img = img

        // The image is a square of 15% of GlobalApp.screenWidth, which is read separately from the
        // displayMetrics width used above.
        val imgSize = 15 * GlobalApp.screenWidth / 100
        addView(this.img, LayoutParams(imgSize, imgSize))


        val name = TextView(context)
        TextStyler.applyTextStyle(
            name,
            fontSize,
            AppUtils.fontMedium,
            ContextCompat.getColor(context!!, R.color.white)
        )
        name.id = nameId
        name.gravity = Gravity.START
        val namePadding = 2 * GlobalApp.screenWidth / 100
        name.setPadding(namePadding, 0, 0, 0)
        this.name = name
        val nameParams =
            LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT)
        nameParams.addRule(ALIGN_PARENT_TOP)
        // Name and valueText each take one cellWidth, side by side, on the top row.
        nameParams.addRule(RIGHT_OF,imageId)
        addView(
            name,
            nameParams
        )


        val valueText = TextView(context)
        valueText.id = 333
        valueText.text = ""
        valueText.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Pixel units are used because fontSize is already a pixel count derived from the screen
        // width.
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        valueText.gravity = Gravity.BOTTOM or Gravity.END
        this.valueText = valueText
        val valueParams = LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT)
        valueParams.addRule(RIGHT_OF, nameId)
        valueParams.setMargins(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen._10sdp),
            0
        )
        addView(this.valueText,valueParams)


        val horizontalSeekbar = HorizontalSeekBar(getContext())
        // The bar keeps its own copy of the display width, and its sizes below are percentages of
        // it.
        horizontalSeekbar.screenWidth = horizontalSeekbar.resources.displayMetrics.widthPixels
        horizontalSeekbar.horizontalPadding = (horizontalSeekbar.screenWidth * 3 / 100).toFloat()
        horizontalSeekbar.minValue = 40
        horizontalSeekbar.maxValue = 100
        horizontalSeekbar.showThumb = true
        val thumbSize = GlobalApp.screenWidth * 8 / 100.0f
        horizontalSeekbar.thumbSize = thumbSize
        // All three gradient stops use the same colour, so the background gradient built further
        // down draws as one solid colour.
        horizontalSeekbar.gradientEnd =
            ContextCompat.getColor(getContext(), R.color.color_linear_4)
        horizontalSeekbar.gradientMid =
            ContextCompat.getColor(getContext(), R.color.color_linear_4)
        horizontalSeekbar.gradientStart =
            ContextCompat.getColor(getContext(), R.color.color_linear_4)
        horizontalSeekbar.bgColor = ContextCompat.getColor(getContext(), R.color.color_E129FF)
        horizontalSeekbar.progressColor =
            ContextCompat.getColor(getContext(), R.color.color_E129FF)

        // If the asset can't be opened, the error is only logged and a null stream goes to
        // decodeStream. The stream is closed only when it was opened.
        var inputStream: InputStream? = null
        try {
            inputStream = getContext().assets.open("icon/icon_thumb_horizontal_seekbar.png")
        } catch (e: Exception) {
            Log.d("~~~~~", "getBitmapFromAssets: " + e.message)
        }
        horizontalSeekbar.thumbBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()


        // paintBg
        horizontalSeekbar.paintBg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = horizontalSeekbar.bgColor
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // The width is read again and gives the same value. On a 1080 px screen circleSize is 32
        // and spaceSize is 21, since the integer division happens before toFloat.
        horizontalSeekbar.screenWidth = horizontalSeekbar.resources.displayMetrics.widthPixels
        horizontalSeekbar.circleSize = horizontalSeekbar.screenWidth * 3 / 100
        horizontalSeekbar.spaceSize = (horizontalSeekbar.screenWidth * 2 / 100).toFloat()
        horizontalSeekbar.paintProgress = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = horizontalSeekbar.progressColor
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        horizontalSeekbar.paintThumb = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isFilterBitmap = true
            isAntiAlias = true
            color = Color.WHITE
        }

        // On a 1080 px screen these come to radius 43, trackHeight 32, spaceHorizontal 21 and
        // spaceVertical 5, each truncated by integer division or toInt.
        horizontalSeekbar.radius = (horizontalSeekbar.screenWidth * 4 / 100).toFloat()
        horizontalSeekbar.trackHeight = (horizontalSeekbar.screenWidth * 3 / 100).toFloat()
        horizontalSeekbar.spaceHorizontal = (horizontalSeekbar.screenWidth * 2 / 100).toFloat()
        horizontalSeekbar.spaceVertical = (horizontalSeekbar.screenWidth * 0.5f / 100.0f).toInt()

        // width gradient dựa vào circleSize
        val widthGradient = horizontalSeekbar.circleSize * 2
        // The gradient runs vertically from 0 to twice circleSize, which is 64 px on a 1080 px
        // screen. CLAMP extends the end colours beyond that, and with null positions the five
        // colours are spaced evenly.
        horizontalSeekbar.bgGradient = LinearGradient(
            0f, 0f, 0f, widthGradient.toFloat(),
            intArrayOf(
                horizontalSeekbar.gradientStart,
                horizontalSeekbar.gradientStart,
                horizontalSeekbar.gradientStart,
                horizontalSeekbar.gradientMid,
                horizontalSeekbar.gradientEnd
            ),
            null, Shader.TileMode.CLAMP
        )

        // Once the shader is set, paintBg draws the gradient instead of its plain bgColor.
        horizontalSeekbar.paintBg!!.shader = horizontalSeekbar.bgGradient

        horizontalSeekbar.progressRect = RectF()
        // progressSize is 0.6% of GlobalApp.screenWidth, which is 6.48 for a 1080 px screen.
        horizontalSeekbar.progressSize = (GlobalApp.screenWidth * 0.6f / 100.0f)

        this.horizontalSeekbar = horizontalSeekbar
        // The bar fills the rest of the row and is half a column high, which is 81 px on a 1080 px
        // screen.
        val seekbarParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            columnWidth / 2
        )
        seekbarParams.addRule(RIGHT_OF, imageId)
        seekbarParams.addRule(BELOW, nameId)
        addView(
            this.horizontalSeekbar, seekbarParams
        )
    }
}

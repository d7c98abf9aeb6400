package app.jalnetor

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.belvarex.themes.dialercolor3.R
import kotlin.math.cos

class DordaVoView(context: Context?) : View(
    context,
) {
    interface OnControlListener {
        fun moveLeft()
        fun moveDown()
        fun moveUp()
        fun moveRight()
    }

    // Inner Glow
    private val glowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Drop Shadow (grey)
    private val shadowPaint: Paint
    private val accentPaint: Paint

    // rotated rounded square
    var squarePath: Path? = null

    // outer circle
    var circlePath: Path? = null

    // inner dot
    var dotPath: Path? = null

    // direction arrows
    var arrowPath: Path? = null

    // inset of the rounded square from the view edges
    var inset: Float = 0f

    // view width
    var size: Float = 0f
    var shader: Shader = Shader()
    var mt: Matrix
    var onControl: OnControlListener? = null
    private var touchEnabled = false

    fun setEnable(enable: Boolean) {
        touchEnabled = enable
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All paths are built once, on the first draw, from width alone, so the view is treated as
        // square and later size changes are not reflected.
        if (squarePath == null) {
            squarePath = Path()
            circlePath = Path()
            dotPath = Path()
            arrowPath = Path()
            size = width.toFloat()
            // kotlin.math.cos takes radians, so cos(45.0) is about 0.525; for width 400, inset is
            // about 0.525 * 200 / 2 = 52.5.
            inset = (cos(45.0) * width / 2).toFloat() / 2
            shader = LinearGradient(
                0f, 0f, 0f,
                width.toFloat(),
                intArrayOf(
                    Color.parseColor("#7490D1"),   // Top: Bright blue
                    Color.parseColor("#74AFC9"),   // Mid: Light blue
                    Color.parseColor("#74D1C0")    // Bottom: Teal
                ),
                null,
                Shader.TileMode.CLAMP
            )

            // matrix here is the View's own getMatrix(), not the mt field.
            shader.setLocalMatrix(matrix)
            glowPaint.shader = shader
            val inDropRadius = 80f
            squarePath?.addRoundRect(
                RectF(
                    inset, inset, (width - inset), (width - inset)
                ),
                floatArrayOf(
                    inDropRadius, inDropRadius, inDropRadius, inDropRadius, inDropRadius, inDropRadius, inDropRadius, inDropRadius
                ),
                Path.Direction.CW
            )
            circlePath?.addCircle((width / 2).toFloat(), (width / 2).toFloat(), (width / 4).toFloat(), Path.Direction.CW)

            dotPath?.addCircle((width / 2).toFloat(), (width / 2).toFloat(), (width / 10).toFloat(), Path.Direction.CW)

            //draw lines
            //top
            arrowPath?.moveTo(size / 2, inset / 2)
            // Each arrow is a triangle with its tip inset/2 from the edge and its base at inset, 2 * inset / 3
            // wide.
            arrowPath?.lineTo(size / 2 + inset / 3, inset)
            arrowPath?.lineTo(size / 2 - inset / 3, inset)

            //left
            arrowPath?.moveTo(inset / 2, size / 2)
            arrowPath?.lineTo(inset, size / 2 - inset / 3)
            arrowPath?.lineTo(inset, size / 2 + inset / 3)

            //down
            arrowPath?.moveTo(size / 2, size - inset / 2)
            // The base sits at size - inset, mirroring the top arrow.
            arrowPath?.lineTo(size / 2 - inset / 3, size - inset / 2 - inset / 2)
            arrowPath?.lineTo(size / 2 + inset / 3, size - inset / 2 - inset / 2)

            //right
            arrowPath?.moveTo(size - inset / 2, size / 2)
            arrowPath?.lineTo(size - inset, size / 2 - inset / 3)
            arrowPath?.lineTo(size - inset, size / 2 + inset / 3)
        }
        canvas.save()
        // Only the rounded square is rotated, about the centre, so it shows as a diamond; restore
        // comes before the circles and arrows are drawn unrotated.
        canvas.rotate(45.0f, (width / 2).toFloat(), (width / 2).toFloat())

        canvas.drawPath(squarePath!!, shadowPaint)
        canvas.restore()
        canvas.drawPath(circlePath!!, glowPaint)
        canvas.drawPath(dotPath!!, accentPaint)
        canvas.drawPath(arrowPath!!, accentPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (touchEnabled) {
            // Zones are quarters of size: the middle half of each outer quarter maps to one
            // direction, while corners and the centre do nothing; event must not be null.
            event!!.let {
                //top
                if (event.x < size * 3 / 4 && event.x > size / 4 && event.y < size / 4) {
                    onControl?.moveUp()
                } else if (event.x <= size && event.x > size * 3 / 4 && event.y < size * 3 / 4 && event.y > size / 4) {
                    onControl?.moveRight()
                } else if (event.x < size * 3 / 4 && event.x > size / 4 && event.y > size * 3 / 4) {
                    onControl?.moveDown()
                } else if (event.x < size / 4 && event.y < size * 3 / 4 && event.y > size / 4) {
                    onControl?.moveLeft()
                }
            }
        }
        // The result always comes from super, whether or not a zone matched.
        return super.onTouchEvent(event)
    }

    init {
        glowPaint.style = Paint.Style.FILL
        glowPaint.color = Color.RED
        glowPaint.maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.INNER)



        // 2) outer drop shadow
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE

            setShadowLayer(
                20f, 0f, 0f,
                ContextCompat.getColor(context!!, R.color.color_74777F)
            )
        }

        // 3) accent elements
        accentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#7490D1")

        }
        // This replaces the 20px filter set above, so the inner blur in effect has a 10px radius.
        glowPaint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
        mt = Matrix()
    }
}

/*
 * Builds a vertical column of five SeekbarItemView rows above a fixed-height blank spacer, then
 * relabels and hides rows according to a shape number. The init block fixes each row's icon size,
 * padding and equal-weight height once. Call setTextforView afterwards to set the row labels and
 * choose how many rows show, and call it again whenever the shape changes.
 */
package altalix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belvarex.themes.dialercolor3.R
import app.jalnetor.SeekbarItemView

class AltaLixLayout(context: Context) : LinearLayout(context) {
    /**
     * The five rows in top-to-bottom order. Only setTextforView changes which of them are visible.
     */
    var view1: SeekbarItemView
    var view2: SeekbarItemView
    var view3: SeekbarItemView
    var view4: SeekbarItemView
    var view5: SeekbarItemView

    init {
        orientation = VERTICAL
        val iconSize = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        val rowPadding = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        // Each row's image is sized to iconSize by iconSize but hidden. Padding adds rowPadding on the top and
        // right only.
        view1 = SeekbarItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            img.visibility = View.GONE
            setPadding(0, rowPadding, rowPadding, 0)
        }
        view2 = SeekbarItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            img.visibility = View.GONE
            setPadding(0, rowPadding, rowPadding, 0)
        }
        view3 = SeekbarItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            img.visibility = View.GONE
            setPadding(0, rowPadding, rowPadding, 0)
        }
        view4 = SeekbarItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            img.visibility = View.GONE
            setPadding(0, rowPadding, rowPadding, 0)
        }
        view5 = SeekbarItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            img.visibility = View.GONE
            setPadding(0, rowPadding, rowPadding, 0)
        }

        // Each row has zero height and weight 1, so the rows split equally whatever height is left
        // after the spacer. Rows set to GONE take no share, so with shapeNo 1 the single visible
        // row gets all of it.
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        val params1 = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        val params2 = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        val params3 = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        addView(view1, params)
        addView(view2, params1)
        addView(view3, params2)
        addView(view4, params3)
        addView(view5, params3)
        // The spacer's height is 200 raw pixels rather than a dimension resource, so its size does
        // not scale with the screen density.
        addView(View(context), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))

    }


    /**
     * Only 1 and 4 are special cases: 1 shows a single width row, 4 shows three rows, and any
     * other value, including 0 or a negative number, shows all five. The 4 and else branches set
     * rows back to VISIBLE, so switching away from shape 1 restores the hidden rows. view1 is
     * never hidden.
     */
    fun setTextforView(shapeNo: Int) {
        when (shapeNo) {
            1 -> {
                view1.name.text = context.getString(R.string.width)
                view2.visibility=View.GONE
                view3.visibility=View.GONE
                view4.visibility=View.GONE
                view5.visibility=View.GONE
            }
            4 -> {
                view1.name.text = context.getString(R.string.width)
                view2.name.text = context.getString(R.string.height)
                view3.name.text = context.getString(R.string.top_radius)
                view2.visibility=View.VISIBLE
                view3.visibility=View.VISIBLE
                view4.visibility=View.GONE
                view5.visibility=View.GONE

            }
            else -> {
                view1.name.text = context.getString(R.string.top_width)
                view2.name.text = context.getString(R.string.bottom_width)
                view3.name.text = context.getString(R.string.height)
                view4.name.text = context.getString(R.string.top_radius)
                view5.name.text = context.getString(R.string.bottom_radius)
                view2.visibility=View.VISIBLE
                view3.visibility=View.VISIBLE
                view4.visibility=View.VISIBLE
                view5.visibility=View.VISIBLE
            }
        }
    }

}

/*
 * Transparent RelativeLayout that creates one EdgeBorderView filling it and hands it out through
 * the getter.
 */
package app.jalnetor

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout

class EdgeGradientLayout(context: Context) : RelativeLayout(
    context,
) {
    private var viewGradient: EdgeBorderView
    fun getViewGradient(): EdgeBorderView {
        return viewGradient
    }

    /**
     * Replacing the field neither adds the new view to the layout nor removes the old one; only
     * the returned reference changes.
     */
    fun setViewGradient(viewGradient: EdgeBorderView) {
        this.viewGradient = viewGradient
    }

    init {
        viewGradient = EdgeBorderView(context)
        setBackgroundColor(Color.TRANSPARENT)
        addView(viewGradient, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

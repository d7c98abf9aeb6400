package app.layout

import android.widget.RelativeLayout

object ViewLayoutHelper {
    /** RelativeLayout params of the given size with one rule (subject -1 is RelativeLayout.TRUE). */
    fun layoutParams(width: Int, height: Int, rule: Int, subject: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(width, height).apply { addRule(rule, subject) }
}

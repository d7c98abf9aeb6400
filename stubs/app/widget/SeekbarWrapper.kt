// Stands in for the seekbar widget that app.anim.ValueUpdateListener animates (not in the tree, and no
// registry serves it under this shape): a view with an integer progress.
package app.widget

import android.content.Context
import android.view.View

open class SeekbarWrapper(context: Context) : View(context) {
    var progress = 0
}

// Stands in for the fade helper of the animation library that app.anim.ValueUpdateListener copies (not in the
// tree, and no registry serves it under this shape): the view whose alpha the animation drives.
package app.anim

import android.view.View

class FadeViewDelegate(val view: View)

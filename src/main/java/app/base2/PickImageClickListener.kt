package app.base2

import android.view.View
import app.theme.diy.DIYFragment

/**
 * Kind 1: the DIY tab's add-avatar button picks an image to crop into an avatar.
 */
class PickImageClickListener(private val fragment: DIYFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        fragment.pendingAction = 2
        fragment.openImagePicker()
    }
}

package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Swallows the back key, so the loader cannot be cancelled while work is running.
 */
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}

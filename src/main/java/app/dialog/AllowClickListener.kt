package app.dialog

import android.view.View

/**
 * The settings button: closes the dialog and runs its callback, which opens the app's settings so
 * the permission can be allowed there.
 */
class AllowClickListener(private val dialog: AllowPermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.callback?.invoke()
    }
}

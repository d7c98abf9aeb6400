package app.dialog

import android.view.View

/**
 * The dismiss button: closes the dialog without going to the settings.
 */
class DenyClickListener(private val dialog: AllowPermissionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

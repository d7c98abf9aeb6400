package app.base2

import android.view.View
import app.jalnetor.JalneTorSettingsView

/**
 * Kind 1: the edge editor's add-colour image hands the click to the editor's onclick listener.
 */
class AddColorClickListener(private val view: JalneTorSettingsView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        view.onclick?.onClick(v)
    }
}

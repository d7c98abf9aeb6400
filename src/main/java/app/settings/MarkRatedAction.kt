/*
 * Sets the "rated" flag in the "data" preferences with a synchronous commit. The Void? argument is
 * ignored.
 */
package app.settings

import android.app.Activity
import android.content.Context.MODE_PRIVATE

class MarkRatedAction(private val activity: Activity) : ((Void?) -> Unit) {
    override fun invoke(p1: Void?) {
        val preferences = activity.getSharedPreferences("data", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("rated", true)
        editor.commit()
    }
}

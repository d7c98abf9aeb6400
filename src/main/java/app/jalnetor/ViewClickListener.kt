/*
 * Callback that receives the clicked view; implementers compare it against their own target view.
 */
package app.jalnetor

import android.view.View

interface ViewClickListener {
    fun onClick(view: View)
}

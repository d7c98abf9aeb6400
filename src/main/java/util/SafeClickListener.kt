package util

import android.os.SystemClock
import android.view.View

/**
 * Runs onSafeClick for a tap, ignoring taps that follow the previous one within a second, so a
 * double tap does not start a screen twice.
 */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        lastClickTime?.let { if (now - it < 1000) return }
        lastClickTime = now
        onSafeClick(v)
    }
}

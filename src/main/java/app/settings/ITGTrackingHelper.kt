package app.settings

import android.util.Log

/**
 * Screen tracking of the base activity: every screen start is logged, with the screen it was
 * opened from when that is known.
 */
object ITGTrackingHelper {
    fun setEventCommon(screen: String) {
        Log.d("ITGTrackingHelper", "screen: $screen")
    }

    fun fromScreenToScreen(from: String, to: String) {
        Log.d("ITGTrackingHelper", "from $from to $to")
    }
}

package app.seekbar

import android.view.View

/**
 * Told by a HorizontalSeekBar about its position (0 to 100) and its drags.
 */
interface SeekbarProgressListener {
    fun onProgressChanged(seekbar: View, value: Int)

    fun onStartTrackingTouch() {}

    fun onStopTrackingTouch() {}

    fun loadSettings() {}

    fun onDetach() {}
}

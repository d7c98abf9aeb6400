/*
 * Hides the LoaderDialog for the given activity when the player becomes idle or ready; buffering
 * and ended states leave the loader as it is.
 */
package app.theme.edit

import app.dialog.LoaderDialog
import android.app.Activity
import com.google.android.exoplayer2.Player

class DeepEditPlayerListener(private val activity: Activity) : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                        // idle
                        Player.STATE_IDLE -> {
                                LoaderDialog.hideLoader(activity)
                        }
                        // ready
                        Player.STATE_READY -> {
                                LoaderDialog.hideLoader(activity)
                        }
                }
        }
        
}

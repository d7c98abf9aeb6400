package video

import android.app.Activity
import android.media.MediaPlayer
import app.dialog.LoaderDialog

/**
 * A theme's background video is ready: it plays in a loop and the loader closes.
 */
class VideoPreparedListener(private val activity: Activity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.isLooping = true
        LoaderDialog.hideLoader(activity)
    }
}

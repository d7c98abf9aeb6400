package app.theme.edit

import app.dialog.LoaderDialog
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity
import q7.z1_2

class DeepEditPlayerListener(private val activity: DeepEditActivity) : z1_2.c_2 {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Idle and ready both hide the loader, so it closes whether loading settles or
                // resets; other states and playWhenReady are ignored.
                when (playbackState) {
                        // idle
                        1 -> {
                                LoaderDialog.hideLoader(activity)
                        }
                        // ready
                        3 -> {
                                LoaderDialog.hideLoader(activity)
                        }
                }
        }
        
}

/*
 * Lists audio items in a vertical RecyclerView and plays the tapped one through the single
 * MediaPlayer held in mediaPlayer. A tap on the row that is already selected toggles between pause
 * and start. A tap on any other row releases the old player, builds a new one on that row's path,
 * prepares it synchronously and starts it. In every case the adapter is then told the selected
 * position and whether playback is running. The lifecycle callbacks share the same player: onPause
 * and onStop pause it through pauseMedia, onResume starts it again, and onDestroy stops it,
 * releases it and clears the field.
 */
package com.belvarex.themes.dialercolor3.ui.component.choose_ringtone

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdHolder
import ads.RemoteAdConfig
import app.base.BaseActivity
import click.ActionClickListener
import click.AudioAdapter
import click.TabClickListener
import com.belvarex.themes.dialercolor3.R
import app.databinding.AudioListBinding
import dordavo.OnColorSelectedListener
import java.io.IOException

class ChooseAudioActivity : BaseActivity<AudioListBinding>()  {

    var mediaPlayer: MediaPlayer? = null
    override fun getLayoutId() = R.layout.activity_choose_sound
    lateinit var audioAdapter: AudioAdapter
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun initViews() {
        audioAdapter = AudioAdapter()
        audioAdapter.setOnRowClickListener(object : OnColorSelectedListener {
            override fun onColorSelected(position: Int) {
                // The player is created lazily on the first tap, so the list can show before any
                // MediaPlayer exists.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                // Tapping the same row toggles instead of reloading, so playback carries on from
                // the point where it was paused.
                if (position == audioAdapter.selectedPosition) {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                    } else {
                        mediaPlayer?.start()
                    }
                } else {
                    val path = audioAdapter.audioPaths[position]
                    try {
                        // Replacing the player instead of reusing it gives setDataSource a player
                        // in the idle state. Calling setDataSource on a player that already holds
                        // a source throws IllegalStateException.
                        mediaPlayer?.let {
                            it.stop()
                            it.release()
                            mediaPlayer = MediaPlayer()
                        }
                        mediaPlayer?.setDataSource(
                            this@ChooseAudioActivity,
                            Uri.parse(path)
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // prepare() blocks until the source is ready. If setDataSource failed above,
                    // prepare throws here and is caught, so the row is still selected and is
                    // reported as not playing.
                    try {
                        mediaPlayer?.prepare()
                        mediaPlayer?.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                audioAdapter.setSelectedPosition(position)
                // The !! cannot fail here because this callback assigned mediaPlayer above when it
                // was null.
                audioAdapter.setPlaying(mediaPlayer!!.isPlaying)
            }
        })
        binding.recyclerAudio.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerAudio.adapter = audioAdapter
        AdHolder.showOrClearAd(this, binding.frameContent, RemoteAdConfig.isBannerAllEnabled())
    }

    override fun initListeners() {

    }

    override fun setClickListeners() {
        // Both listeners receive DEFAULT_INDEX, which is 0, as their index argument.
        binding.imgDone.setOnClickListener(ActionClickListener(this, DEFAULT_INDEX))
        binding.imgBack.setOnClickListener(TabClickListener(this, DEFAULT_INDEX))
    }

    /**
     * Pauses playback, so onResume can go on with it. Exceptions are caught because pause() throws
     * IllegalStateException when the player is in an invalid state.
     */
    fun pauseMedia() {
        try {
            mediaPlayer?.pause()
        } catch (e: Exception) {
            Log.d("!!!!!", "pauseMedia: " + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after release keeps pauseMedia and onResume from calling a
        // released player.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        pauseMedia()
    }

    override fun onResume() {
        super.onResume()
        // This starts whatever player is held, including one the user paused with a tap, because a
        // user pause is not tracked apart from a lifecycle pause.
        mediaPlayer?.start()
    }

    override fun onStop() {
        super.onStop()
        pauseMedia()
    }
}

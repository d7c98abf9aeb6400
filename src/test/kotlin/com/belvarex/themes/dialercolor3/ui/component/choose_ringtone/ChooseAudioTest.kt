package com.belvarex.themes.dialercolor3.ui.component.choose_ringtone

import android.os.Environment
import android.os.Looper
import app.settings.AppUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ChooseAudioTest {

    @Test
    fun aTappedRingtonePlaysPausesAndIsSetOnDone() {
        val app = RuntimeEnvironment.getApplication()
        val music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
        val songs = listOf("bell.mp3", "chime.mp3", "sound13_alarm.mp3").map { File(music, it).apply { writeText("x") } }
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(5000, 0)) }

        val chooser = Robolectric.buildActivity(ChooseAudioActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val paths = chooser.audioAdapter.audioPaths
        assertEquals(setOf(songs[0].path, songs[1].path), paths.toSet())

        val row = chooser.binding.recyclerAudio.findViewHolderForAdapterPosition(paths.indexOf(songs[1].path))!!.itemView
        row.performClick()
        assertEquals(DataSource.toDataSource(songs[1].path), shadowOf(chooser.mediaPlayer!!).dataSource)
        assertEquals(State.STARTED, shadowOf(chooser.mediaPlayer!!).state)
        row.performClick()
        assertEquals(State.PAUSED, shadowOf(chooser.mediaPlayer!!).state)
        row.performClick()
        assertEquals(State.STARTED, shadowOf(chooser.mediaPlayer!!).state)

        chooser.binding.imgDone.performClick()
        assertEquals(State.PAUSED, shadowOf(chooser.mediaPlayer!!).state)
        assertEquals(songs[1].path, AppUtils.preferences.prefs.getString("PATH_RINGTONE", ""))
        assertTrue(chooser.isFinishing)
    }
}

/*
 * Checks ringtone picking in ChooseAudioActivity, with HostMediaStore installed as the "media"
 * content provider and three small files written to the app's music directory. Tapping a row
 * plays, pauses and resumes its file through the screen's MediaPlayer. Done saves the chosen path
 * under PATH_RINGTONE and, when the permission is granted, inserts the file into the media store
 * and makes it the system default ringtone. Further tests cover a missing WRITE_SETTINGS
 * permission, an unreadable file and a store that refuses the insert.
 */
package com.belvarex.themes.dialercolor3.ui.component.choose_ringtone

import android.app.AppOpsManager
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import apphost.HostMediaStore
import com.belvarex.themes.dialercolor3.R
import app.settings.AppUtils
import java.io.File
import java.io.IOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ChooseAudioTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The files are written each time a test instance is created, so every test starts with the
     * same three files, each holding distinct text.
     */
    private val songs = listOf("bell.mp3", "chime.mp3", "sound13_alarm.mp3").map {
        File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), it).apply { writeText("tone $it") }
    }

    /**
     * Registers each file with the shadow player as 5000 ms long with no preparation delay. It
     * then installs the given store class under the "media" authority, and only after that builds
     * the screen.
     */
    private fun chooser(store: Class<out HostMediaStore> = HostMediaStore::class.java): ChooseAudioActivity {
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(5000, 0)) }
        Robolectric.setupContentProvider(store, "media")
        return Robolectric.buildActivity(ChooseAudioActivity::class.java).setup().get()
    }

    @Test
    fun aTappedRingtonePlaysPausesAndIsSetOnDone() {
        val chooser = chooser()
        shadowOf(Looper.getMainLooper()).idle()
        val paths = chooser.audioAdapter.audioPaths
        // Only bell and chime are expected among the listed paths; the third file is not.
        assertEquals(setOf(songs[0].path, songs[1].path), paths.toSet())

        val row = chooser.binding.recyclerAudio.findViewHolderForAdapterPosition(paths.indexOf(songs[1].path))!!.itemView
        // Tapping the same row toggles playback: the first tap loads and starts the file, the
        // second pauses it, and the third starts it again.
        row.performClick()
        assertEquals(DataSource.toDataSource(songs[1].path), shadowOf(chooser.mediaPlayer!!).dataSource)
        assertEquals(State.STARTED, shadowOf(chooser.mediaPlayer!!).state)
        row.performClick()
        assertEquals(State.PAUSED, shadowOf(chooser.mediaPlayer!!).state)
        row.performClick()
        assertEquals(State.STARTED, shadowOf(chooser.mediaPlayer!!).state)

        chooser.binding.imgDone.performClick()
        // Done pauses playback, saves the path and finishes the screen. It also sets the default
        // ringtone to a content URI whose bytes match the chosen file.
        assertEquals(State.PAUSED, shadowOf(chooser.mediaPlayer!!).state)
        assertEquals(songs[1].path, AppUtils.preferences.prefs.getString("PATH_RINGTONE", ""))
        assertTrue(chooser.isFinishing)
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        assertArrayEquals(songs[1].readBytes(), app.contentResolver.openInputStream(ringtone)!!.readBytes())
    }

    @Test
    fun withoutTheWriteSettingsPermissionDoneKeepsTheChoiceAndAsksForIt() {
        // Setting WRITE_SETTINGS to errored for this app's uid makes the settings write
        // disallowed.
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val chooser = chooser()
        shadowOf(Looper.getMainLooper()).idle()
        chooser.binding.recyclerAudio.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        chooser.binding.imgDone.performClick()
        // The choice is still saved, but the screen shows a permission_deny toast and a dialog,
        // stays open, and leaves the default ringtone unset.
        assertEquals(chooser.audioAdapter.audioPaths[0], AppUtils.preferences.prefs.getString("PATH_RINGTONE", ""))
        assertEquals(app.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(chooser.isFinishing)
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    /** A media store that makes no entry, as a full or refusing one does. */
    class RefusingMediaStore : HostMediaStore() {
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    }

    @Test
    fun anUnreadableToneDoesNotPlayAndARefusedEntryKeepsTheDefaultRingtone() {
        val before = Uri.parse("content://media/external/audio/media/7")
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, before)
        // Using the bell file as a data source will throw an IOException in the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(songs[0].path), IOException("unreadable"))
        // A player used out of order answers as Android's does (prepare() before a data source throws).
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        val chooser = chooser(RefusingMediaStore::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        chooser.binding.recyclerAudio.findViewHolderForAdapterPosition(chooser.audioAdapter.audioPaths.indexOf(songs[0].path))!!.itemView.performClick()
        // Because the data source was rejected, the player is not playing after the tap.
        assertFalse(chooser.mediaPlayer!!.isPlaying)

        chooser.binding.imgDone.performClick()
        assertTrue(chooser.isFinishing)
        // The refused insert leaves the earlier default ringtone in place, yet Done still finishes
        // the screen.
        assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }
}

/*
 * Plays incoming calls through HostTelecom, which rings a number and leads CallService to start
 * CallActivity; the started intent is then used to build the screen. Each step idles the main
 * looper so that posted work and call-state callbacks run before the assertions. The tests read
 * CallService's static currentCall and instance, and HostTelecom records, as strings, the requests
 * the app sends to Telecom.
 */
package com.belvarex.themes.dialercolor3.ui.component.call

import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.View
import app.data.entity.AppliedTheme
import app.settings.AppUtils
import apphost.HostTelecom
import com.belvarex.themes.dialercolor3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The call screen as Telecom (the host's HostTelecom) starts it through CallService. */
@RunWith(RobolectricTestRunner::class)
class CallActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Idling lets the ringing call reach the service and lets the activity start. The intent is
     * then taken from the application's started-activity queue.
     */
    private fun ringing(): Pair<HostTelecom, CallActivity> {
        val telecom = HostTelecom.ring(app, "5551234")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        return telecom to Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    /**
     * Clicks the view, then drains the main looper so that work posted by the click has run.
     */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ringingCallShowsTheAppliedThemeTheNumberAndRings() {
        val video = "file:///sdcard/theme.mp4"
        val ringtone = "file:///sdcard/ring.mp3"
        AppUtils.preferences.saveThemeApplied(AppliedTheme(isTypeVideo = true, pathTheme = video))
        AppUtils.preferences.prefs.edit().putString("PATH_RINGTONE", ringtone).apply()
        // Registers the ringtone as a data source the shadow player can load: 3000 ms long, with
        // no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(ringtone)), ShadowMediaPlayer.MediaInfo(3000, 0))

        val (_, screen) = ringing()
        val b = screen.binding
        assertEquals("5551234", b.callerNameLabel.text.toString())
        assertEquals(app.getString(R.string.call_incoming), b.callStatusLabel.text.toString())
        assertTrue(b.incomingCallHolder.isShown)
        assertEquals(video, b.videoView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(screen.ringtonePlayer!!.isPlaying)
    }

    @Test
    fun acceptSpeakerDialpadHoldAndEndChangeTheCallAndTheScreen() {
        val (telecom, screen) = ringing()
        val b = screen.binding
        tap(b.callAccept)
        assertEquals(Call.STATE_ACTIVE, CallService.currentCall!!.details.state)
        assertTrue(b.ongoingCallHolder.isShown)
        assertFalse(b.incomingCallHolder.isShown)
        // Accepting stops the ringtone and drops its player, so the field reads null.
        assertNull(screen.ringtonePlayer)

        tap(b.callToggleSpeaker)
        @Suppress("DEPRECATION")
        assertEquals(CallAudioState.ROUTE_SPEAKER, CallService.instance!!.callAudioState.route)
        assertTrue(b.callToggleSpeaker.isSelected)

        tap(b.callDialpad)
        tap(b.dialpadInclude.dialpad5Holder)
        assertEquals("5", b.dialpadInput.text.toString())
        // Dialpad key 5 both appears in the input field and sends a DTMF tone through Telecom.
        assertTrue("playDtmfTone 5" in telecom.requests)
        tap(b.dialpadClose)

        // State changes pushed from Telecom reach the screen only after the looper is idled.
        telecom.update(Call.STATE_HOLDING)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.onHoldStatusHolder.isShown)
        telecom.update(Call.STATE_ACTIVE)
        shadowOf(Looper.getMainLooper()).idle()

        tap(b.callEnd)
        assertEquals(app.getString(R.string.call_ended), b.callStatusLabel.text.toString())
        assertNull(CallService.currentCall)
        // The call ends at once, but the screen finishes only after up to one second of looper
        // time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun declineRejectsTheRingingCall() {
        val (telecom, screen) = ringing()
        tap(screen.binding.callDecline)
        // Declining sends exactly one request, rejectCall, and leaves the service with no current
        // call.
        assertEquals(listOf("rejectCall"), telecom.requests)
        assertNull(CallService.currentCall)
    }
}

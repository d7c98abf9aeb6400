/*
 * The screen reads the call from CallService.currentCall once, then follows it through
 * EventBusItems that CallService posts and onEvent routes. A call state goes to showState, an
 * audio route goes to showAudioRoute, and a removed call closes the screen. showState is the only
 * place that starts or stops ringing. The ringtone player, torch ticks, vibration ticks and bounce
 * animators all exist only between startRinging and stopRinging, and they share the main-looper
 * handler. onDestroy stops the ringing, unregisters from EventBus, clears the handler and releases
 * the video player.
 */
package com.belvarex.themes.dialercolor3.ui.component.call

import android.animation.ObjectAnimator
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.VideoProfile
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.base.BaseActivity
import app.data.entity.AppliedTheme
import app.databinding.CallScreenBinding
import app.settings.AppUtils
import audioroute.AudioRoute
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.models.CallContact
import com.belvarex.themes.dialercolor3.models.EventBusItem
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The in-call screen, shown with the applied theme: the call that CallService keeps, its caller,
 * and the controls for its state. While it rings, the ringtone, torch and vibration follow the
 * settings, as the preview does them.
 */
class CallActivity : BaseActivity<CallScreenBinding>() {
    val viewModel: CallActivityViewModel by viewModels()

    /**
     * This stays null until initViews sets it, and the click listeners use a safe call, so taps
     * before then do nothing.
     */
    var call: Call? = null
    var player: ExoPlayer? = null
    var ringtonePlayer: MediaPlayer? = null
    var cameraManager: CameraManager? = null
    /**
     * An empty id means no camera was found, and every torch call is skipped.
     */
    var cameraId: String = ""
    /**
     * 0 means this screen has the torch off, and 1 means its last tick turned the torch on.
     */
    var torchState = initialFlashMode
    var acceptAnimator: ObjectAnimator? = null
    var declineAnimator: ObjectAnimator? = null

    /**
     * All ticks and the delayed finish run on the UI thread. Removing callbacks from this one
     * handler stops all of them.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Each 200 ms tick flips the torch, as in the preview, until stopRinging removes it. */
    val flashRunnable = object : Runnable {
        override fun run() {
            // Example: with state 0, lit is true, so the torch turns on and the state becomes 1.
            // The next tick, 200 ms later, turns it off and sets the state back to 0, so one full
            // flash takes 400 ms.
            val lit = torchState == initialFlashMode
            // A camera held by another app or gone makes the call throw; the tick goes on.
            if (cameraId.isNotEmpty()) runCatching { cameraManager?.setTorchMode(cameraId, lit) }
            torchState = if (lit) 1 else initialFlashMode
            // The runnable reposts itself, so it runs until removeCallbacks is called.
            handler.postDelayed(this, 200)
        }
    }

    /** Vibrates once a second while the call rings; vibrateIfEnabled reads ON_OFF_VIBRATION. */
    val vibrateRunnable = object : Runnable {
        override fun run() {
            AppUtils.vibrateIfEnabled(this@CallActivity)
            handler.postDelayed(this, 1000)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_call

    override fun initViews() {
        val current = CallService.currentCall
        // With no call left, the screen closes before registering with EventBus, so the
        // isRegistered check in onDestroy skips unregister.
        if (current == null) {
            finish()
            return
        }
        call = current
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        // Reading the camera list can throw; an empty id then turns the torch feature off.
        cameraId = try {
            cameraManager?.cameraIdList?.firstOrNull().orEmpty()
        } catch (e: Exception) {
            ""
        }
        // The screen registers before the first state is shown, so any change posted after this
        // point reaches onEvent.
        EventBus.getDefault().register(this)
        showTheme(AppUtils.preferences.loadThemeApplied())
        showContact(contactOf(current))
        @Suppress("DEPRECATION")
        CallService.instance?.callAudioState?.let { showAudioRoute(it) }
        // The state is shown last, after the views are filled, because a ringing state starts the
        // ringtone and the animations.
        showState(stateOf(current))
    }

    override fun initListeners() {
        binding.callAccept.setOnClickListener { call?.answer(VideoProfile.STATE_AUDIO_ONLY) }
        // The call is rejected without a text reply.
        binding.callDecline.setOnClickListener { call?.reject(false, null) }
        binding.callEnd.setOnClickListener { call?.disconnect() }
        binding.callToggleSpeaker.setOnClickListener { toggleSpeaker() }
        binding.callDialpad.setOnClickListener { showDialpad(true) }
        binding.dialpadClose.setOnClickListener { showDialpad(false) }
        val pad = binding.dialpadInclude
        // Each dialpad key is paired with the DTMF character it sends.
        listOf(
            pad.dialpad0Holder to '0', pad.dialpad1Holder to '1', pad.dialpad2Holder to '2',
            pad.dialpad3Holder to '3', pad.dialpad4Holder to '4', pad.dialpad5Holder to '5',
            pad.dialpad6Holder to '6', pad.dialpad7Holder to '7', pad.dialpad8Holder to '8',
            pad.dialpad9Holder to '9', pad.dialpadAsteriskHolder to '*', pad.dialpadHashtag to '#'
        ).forEach { (key, tone) -> key.setOnClickListener { sendTone(tone) } }
    }

    fun showTheme(theme: AppliedTheme) {
        // Video is used only when a path exists; otherwise the path goes to the image view, which
        // shows the placeholder until the image loads.
        if (theme.isTypeVideo && theme.pathTheme != null) {
            binding.videoView.isVisible = true
            binding.imvBackground.isVisible = false
            player = ExoPlayer.Builder(this).build()
            binding.videoView.player = player
            // The video is muted: the ringtone is the call's sound.
            player?.apply {
                setMediaItem(MediaItem.fromUri(theme.pathTheme!!))
                repeatMode = Player.REPEAT_MODE_ONE
                // The video is looped silently.
                volume = 0f
                prepare()
                playWhenReady = true
            }
        } else {
            Glide.with(this).load(theme.pathTheme).placeholder(R.drawable.bgr_samsung)
                .into(binding.imvBackground)
        }
        Glide.with(this).load(theme.pathThemeAvatar).placeholder(R.drawable.avatar_default)
            .into(binding.callerAvatar)
        Glide.with(this).load(theme.pathThemeAvatar).placeholder(R.drawable.avatar_default)
            .into(binding.imageView)
        Glide.with(this).load(theme.pathIconCallDecline)
            .placeholder(R.drawable.icon_call_demo_decline).into(binding.callDecline)
        Glide.with(this).load(theme.pathIconCallAccept)
            .placeholder(R.drawable.icon_call_demo_accpet).into(binding.callAccept)
    }

    /** The name Telecom found in the contacts or got from the network; else the number alone. */
    fun contactOf(call: Call): CallContact {
        val details = call.details
        // Example: on Android 11 or later, a contact name "Ann" is used; when it is null, the
        // network's caller name is used. Older versions use only the caller name.
        val name = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) details.contactDisplayName else null)
            ?: details.callerDisplayName
        // A contact photo is read only on Android 13 or later; otherwise it stays empty.
        val photo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) details.contactPhotoUri else null
        // A handle "tel:+123" gives the number "+123"; with no handle, the number is empty.
        return CallContact(name.orEmpty(), photo?.toString().orEmpty(), details.handle?.schemeSpecificPart.orEmpty(), "")
    }

    fun showContact(contact: CallContact) {
        // Example: with an empty name, the label shows the number and the second number line is
        // hidden; with "Ann", the label shows Ann and the number appears below it.
        binding.callerNameLabel.text = contact.name.ifEmpty { contact.number }
        binding.callerNumber.text = contact.number
        binding.callerNumber.isVisible = contact.name.isNotEmpty()
        // The contact photo replaces the theme avatar only when one exists.
        if (contact.photoUri.isNotEmpty()) {
            Glide.with(this).load(contact.photoUri).into(binding.callerAvatar)
        }
    }

    @Suppress("DEPRECATION")
    fun stateOf(call: Call): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) call.details.state else call.state

    /** Ringing shows the accept and decline icons; a call once answered shows its controls. */
    fun showState(state: Int) {
        val ringing = state == Call.STATE_RINGING
        val ended = state == Call.STATE_DISCONNECTED
        binding.incomingCallHolder.isVisible = ringing
        // The ongoing controls stay hidden while the dialpad is open, so a state change does not
        // undo showDialpad.
        binding.ongoingCallHolder.isVisible = !ringing && !ended && !binding.dialpadInputHolder.isVisible
        binding.onHoldStatusHolder.isVisible = state == Call.STATE_HOLDING
        // An ended call closes the dialpad, so the final screen shows only the status.
        if (ended) binding.dialpadInputHolder.isVisible = false
        binding.callStatusLabel.setText(
            when (state) {
                Call.STATE_RINGING -> R.string.call_incoming
                Call.STATE_ACTIVE -> R.string.call_ongoing
                Call.STATE_HOLDING -> R.string.call_on_hold
                Call.STATE_DISCONNECTED -> R.string.call_ended
                else -> R.string.call_connecting
            }
        )
        // Every other state, including answered, held or ended, stops the ringing.
        if (ringing) startRinging() else stopRinging()
    }

    fun startRinging() {
        // A second ringing event does not start another player or double the ticks.
        if (ringtonePlayer != null) return
        val path = AppUtils.preferences.prefs.getString("PATH_RINGTONE", null)
        // A missing or empty PATH_RINGTONE falls back to the system default ringtone.
        val uri = if (path.isNullOrEmpty()) Settings.System.DEFAULT_RINGTONE_URI else path.toUri()
        ringtonePlayer = MediaPlayer()
        // A ringtone that can't be read is logged; the call still rings with torch and vibration.
        try {
            ringtonePlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                )
                setDataSource(this@CallActivity, uri)
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first torch tick comes 200 ms after ringing starts, and only when ON_OFF_FLASH is
        // on.
        if (AppUtils.preferences.readBoolean("ON_OFF_FLASH", false)) {
            handler.postDelayed(flashRunnable, 200)
        }
        handler.post(vibrateRunnable)
        // The animators are kept so that stopRinging can cancel them.
        acceptAnimator = AppUtils.createBounceAnimation(binding.callAccept).apply { start() }
        declineAnimator = AppUtils.createDelayedBounceAnimation(binding.callDecline).apply { start() }
    }

    /** Called on every state but ringing and on destroy, so it must survive repeated calls. */
    fun stopRinging() {
        // Setting the player back to null lets a later startRinging pass its guard and makes
        // repeated stops harmless.
        ringtonePlayer?.release()
        ringtonePlayer = null
        handler.removeCallbacks(flashRunnable)
        handler.removeCallbacks(vibrateRunnable)
        // The torch is switched off only when the last tick left it on.
        if (torchState != initialFlashMode) {
            try {
                if (cameraId.isNotEmpty()) cameraManager?.setTorchMode(cameraId, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            torchState = initialFlashMode
        }
        acceptAnimator?.cancel()
        declineAnimator?.cancel()
    }

    /** Speaker when the call is not on it, else back to the earpiece or the wired headset. */
    fun toggleSpeaker() {
        // Without a bound service, the tap does nothing.
        val service = CallService.instance ?: return
        @Suppress("DEPRECATION")
        val onSpeaker = service.callAudioState?.route == CallAudioState.ROUTE_SPEAKER
        val route = if (onSpeaker) AudioRoute.WIRED_OR_EARPIECE else AudioRoute.SPEAKER
        // The icon is not changed here; the new route comes back through KEY_AUDIO_STATE to
        // showAudioRoute.
        service.setAudioRoute(route.routeCode)
    }

    fun showAudioRoute(state: CallAudioState) {
        // A route that AudioRoute does not know leaves the button as it is.
        val route = AudioRoute.fromRoute(state.route) ?: return
        binding.callToggleSpeaker.setImageResource(route.iconRes)
        binding.callToggleSpeaker.contentDescription = getString(route.labelRes)
        binding.callToggleSpeaker.isSelected = route == AudioRoute.SPEAKER
    }

    fun showDialpad(show: Boolean) {
        binding.dialpadInputHolder.isVisible = show
        binding.dialpadClose.isVisible = show
        binding.ongoingCallHolder.isVisible = !show
    }

    fun sendTone(tone: Char) {
        // Starting and stopping the tone right away plays one short tone per tap.
        call?.playDtmfTone(tone)
        call?.stopDtmfTone()
        // The typed digits build up in the input field.
        binding.dialpadInput.append(tone.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: EventBusItem) {
        when (item.key) {
            // The value's type depends on the key: an Int state here, a CallAudioState for the
            // audio key.
            CallService.KEY_CALL_STATE -> showState(item.value as Int)
            CallService.KEY_AUDIO_STATE -> showAudioRoute(item.value as CallAudioState)
            // The ended state stays on screen for a second.
            CallService.KEY_CALL_REMOVED -> handler.postDelayed({ finish() }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        stopRinging()
        // This also drops a pending delayed finish.
        handler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
    }

    companion object {
        /**
         * The value 0 means the torch is off.
         */
        const val initialFlashMode = 0
    }
}

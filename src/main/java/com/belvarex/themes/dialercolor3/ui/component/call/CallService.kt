package com.belvarex.themes.dialercolor3.ui.component.call

import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import com.belvarex.themes.dialercolor3.models.EventBusItem
import org.greenrobot.eventbus.EventBus

/**
 * The in-call service that Telecom binds while this app holds the dialer role. It keeps the
 * current call for CallActivity, starts that screen for a new call, and posts each change of the
 * call's state and of the audio route as an EventBusItem.
 */
class CallService : InCallService() {

    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            EventBus.getDefault().post(EventBusItem(KEY_CALL_STATE, state))
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        instance = this
        currentCall = call
        call.registerCallback(callCallback)
        startActivity(Intent(this, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)
        if (currentCall == call) currentCall = null
        EventBus.getDefault().post(EventBusItem(KEY_CALL_REMOVED))
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState) {
        super.onCallAudioStateChanged(audioState)
        EventBus.getDefault().post(EventBusItem(KEY_AUDIO_STATE, audioState))
    }

    override fun onDestroy() {
        if (instance == this) instance = null
        super.onDestroy()
    }

    companion object {
        const val KEY_CALL_STATE = "CALL_STATE"
        const val KEY_CALL_REMOVED = "CALL_REMOVED"
        const val KEY_AUDIO_STATE = "AUDIO_STATE"

        var instance: CallService? = null
        var currentCall: Call? = null
    }
}

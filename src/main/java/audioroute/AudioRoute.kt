/*
 * Maps each CallAudioState route constant to the string resource for its label and the drawable
 * for its icon, so a route code reported by telecom can be turned into what the UI shows;
 * fromRoute scans the entries in declaration order and returns the first whose routeCode equals
 * the given value.
 */
package audioroute

import android.telecom.CallAudioState

import androidx.annotation.StringRes

import com.belvarex.themes.dialercolor3.R

/**
 * fromRoute matches by plain equality on routeCode, so every entry needs a distinct code for a
 * lookup to reach it.
 */
enum class AudioRoute(
    val routeCode: Int,
    @StringRes val labelRes: Int,
    val iconRes: Int
) {
    SPEAKER(
        routeCode = CallAudioState.ROUTE_SPEAKER,
        labelRes  = R.string.audio_route_speaker_g,
        iconRes   = R.drawable.ic_volume_up_vector
    ),
    EARPIECE(
        routeCode = CallAudioState.ROUTE_EARPIECE,
        labelRes  =R.string.audio_route_earpiece_g,
        iconRes   = R.drawable.ic_phone_device
    ),
    BLUETOOTH(
        routeCode = CallAudioState.ROUTE_BLUETOOTH,
        labelRes  = R.string.audio_route_bluetooth,
        iconRes   = R.drawable.ic_bluetooth_audio_vector
    ),
    WIRED_HEADSET(
        routeCode = CallAudioState.ROUTE_WIRED_HEADSET,
        labelRes  = R.string.audio_route_wired_headset,
        iconRes   = R.drawable.ic_headset_wired
    ),
    /**
     * ROUTE_WIRED_OR_EARPIECE is the combined earpiece and wired-headset mask, so fromRoute
     * returns this entry only for that exact combined value, never for either single route.
     */
    WIRED_OR_EARPIECE(
        routeCode = CallAudioState.ROUTE_WIRED_OR_EARPIECE,
        labelRes  = R.string.audio_route_wired_or_earpiece_g,
        iconRes   = R.drawable.ic_volume_down_vector
    );

    companion object {
        /** The entry for a CallAudioState route, or null for a route that none names. */
        fun fromRoute(route: Int?): AudioRoute? = values().firstOrNull { it.routeCode == route }
    }
}

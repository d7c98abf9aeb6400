/*
 * performAction runs when the ad callback fires and opens CreateThemeActivity for the picked
 * background.
 */
package app.theme.diy

import android.content.Intent
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import adcallback.AdCallback

/**
 * After the interstitial, the picked background opens the create screen.
 */
class PhotoAdCallback(private val fragment: DIYFragment, private val photo: PhotoModel) : AdCallback() {
    /**
     * PhotoModel must be Parcelable or Serializable for putExtra to accept it.
     */
    override fun performAction() {
        fragment.startActivity(
            Intent(fragment.requireContext(), CreateThemeActivity::class.java)
                .putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
                .putExtra("KEY_INTENT_PATH_BGR", photo)
        )
    }
}

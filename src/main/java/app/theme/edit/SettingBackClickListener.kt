package app.theme.edit

import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * The back arrow: closes Settings, as the back key does.
 */
class SettingBackClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

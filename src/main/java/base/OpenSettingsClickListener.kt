/*
 * A click starts SettingActivity with an explicit intent that carries no extras, so Settings opens
 * above MainActivity in the same task.
 */
package base

import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * The settings button of the home screen: opens Settings.
 */
class OpenSettingsClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SettingActivity::class.java))
    }
}

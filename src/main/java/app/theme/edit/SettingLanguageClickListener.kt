package app.theme.edit

import android.os.Bundle
import android.view.View
import app.settings.ActivityNavigator
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * The language row: opens the language list in its settings mode (no ads; done returns to Main).
 */
class SettingLanguageClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle().apply { putBoolean("SCREEN_SETTING", true) }
        ActivityNavigator.startLanguageActivity(activity, bundle)
    }
}

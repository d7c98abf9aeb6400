package app.theme.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.settings.ActivityNavigator
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity

/**
 * One listener class for two buttons, told apart by kind: 0 is Create theme's edit button, which
 * opens deep edit on the theme (its result comes back through deepEditLauncher); 1 is the Settings
 * language row, which opens the language list in its settings mode (no ads; done returns to Main).
 */
class DeepEditOrLanguageClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val create = activity as CreateThemeActivity
            create.deepEditLauncher.launch(
                Intent(create, DeepEditActivity::class.java).putExtra("KEY_INTENT_THEME_APPLY_DTO", create.themeApplyDTO)
            )
        } else {
            val bundle = Bundle().apply { putBoolean("SCREEN_SETTING", true) }
            ActivityNavigator.startLanguageActivity(activity, bundle)
        }
    }
}

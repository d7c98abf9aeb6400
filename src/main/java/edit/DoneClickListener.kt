package edit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity

/**
 * Done in the deep editor hands the edited theme back to the create screen.
 */
class DoneClickListener(private val activity: DeepEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_INTENT_THEME_APPLY_DTO", activity.themeApplyDto))
        activity.finish()
    }
}

package activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity

/**
 * Kind 1: Done in the avatar picker hands the chosen avatar back to the deep editor.
 */
class DoneClickListener(private val activity: DeepEditAvatarActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("TYPE_LOAD_THEME_ENTITY", "TYPE_LOAD_AVATAR").putExtra("PATH_AVATAR", activity.selectedAvatarPath)
        )
        activity.finish()
    }
}

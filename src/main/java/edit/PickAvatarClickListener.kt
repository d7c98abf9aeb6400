package edit

import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity

/**
 * The avatar of the deep editor opens the avatar picker.
 */
class PickAvatarClickListener(private val activity: DeepEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.pickerLauncher.launch(Intent(activity, DeepEditAvatarActivity::class.java))
    }
}

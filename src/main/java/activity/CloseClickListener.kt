package activity

import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity

/**
 * Kind 0: back from the avatar picker, with no result.
 */
class CloseClickListener(private val activity: DeepEditAvatarActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) activity.finish()
    }
}

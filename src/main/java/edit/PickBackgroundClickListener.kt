package edit

import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity

/**
 * The image button of the deep editor opens the background picker.
 */
class PickBackgroundClickListener(private val activity: DeepEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.pickerLauncher.launch(Intent(activity, DeepEditBgrActivity::class.java))
    }
}

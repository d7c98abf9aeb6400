package activity

import android.view.View
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity

/**
 * Edit / Done over the user's avatars: edit mode shows their remove buttons.
 */
class EditModeClickListener(private val activity: DeepEditAvatarActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.userAvatarAdapter
        adapter.editMode = !adapter.editMode
        adapter.notifyDataSetChanged()
        activity.binding.tvEdit.setText(if (adapter.editMode) R.string.done else R.string.edit)
    }
}

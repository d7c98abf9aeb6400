package avatar

import android.view.View

/**
 * A tap on one of the user's avatars selects that row and reports its path.
 */
class UserAvatarClickListener(
    private val adapter: UserAvatarAdapter,
    private val position: Int,
    private val item: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onAvatarSelected?.invoke(item)
    }
}

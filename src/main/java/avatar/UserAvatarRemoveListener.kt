package avatar

import android.view.View

/**
 * The remove button of one of the user's avatars reports its path.
 */
class UserAvatarRemoveListener(private val adapter: UserAvatarAdapter, private val item: String) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onAvatarRemoved?.invoke(item)
    }
}

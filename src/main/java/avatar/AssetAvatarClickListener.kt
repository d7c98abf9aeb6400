package avatar

import android.view.View

/**
 * A tap on a bundled avatar selects that row and reports its path.
 */
class AssetAvatarClickListener(
    private val adapter: AssetAvatarAdapter,
    private val position: Int,
    private val item: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.onAvatarSelected?.invoke(item)
    }
}

package app.base2

import android.content.Intent
import android.view.View
import app.theme.diy.DIYFragment
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreAllItemActivity

/**
 * Kind 1: the DIY tab's "see more" of the call icons opens the whole list.
 */
class SeeMoreCallIconsClickListener(private val fragment: DIYFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        fragment.startActivity(
            Intent(fragment.requireContext(), SeeMoreAllItemActivity::class.java)
                .putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_ICON_CALL")
        )
    }
}

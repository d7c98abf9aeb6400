package app.theme.diy

import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreAllItemActivity

/**
 * The DIY tab's "see more" of the backgrounds opens the whole list.
 */
class SeeMoreBackgroundsClickListener(private val fragment: DIYFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(
            Intent(fragment.requireContext(), SeeMoreAllItemActivity::class.java)
                .putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_BGR")
        )
    }
}

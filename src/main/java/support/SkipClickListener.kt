package support

import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity

/**
 * Skip: jumps to the last page, where Get started finishes onboarding (the skip button is hidden
 * there).
 */
class SkipClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewPager = activity.binding.viewPager
        viewPager.currentItem = (viewPager.adapter?.itemCount ?: 1) - 1
    }
}

package support

import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.onboarding.OnBoardingActivity

/**
 * Next: moves to the following page; on the last page (Get started) it finishes onboarding.
 */
class NextClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewPager = activity.binding.viewPager
        val lastPage = (viewPager.adapter?.itemCount ?: 0) - 1
        if (viewPager.currentItem < lastPage) {
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            activity.finishOnBoarding()
        }
    }
}

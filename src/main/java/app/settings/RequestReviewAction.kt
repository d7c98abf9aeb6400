/*
 * Asks the Play review manager for an in-app review flow, and hands the task's result to
 * ReviewFlowCompleteListener together with the activity and the finish flag.
 */
package app.settings

import android.content.Context
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import com.google.android.play.core.review.ReviewManagerFactory

class RequestReviewAction(private val activity: SettingActivity) : () -> Unit {
    private val finishAfterReview = false
    override fun invoke() {
        // The application context is used when it is non-null, and the activity is used otherwise.
        val context: Context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        val task = reviewManager.requestReviewFlow()
        // The listener runs for failure and success alike, with finishAfterReview false.
        task.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, activity, finishAfterReview))
    }
}

package app.settings

import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Once the review request has an answer, the review flow is launched; when it has run, the app
 * counts as rated, and with finishAfter set the app closes.
 */
class ReviewFlowCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: SettingActivity,
    private val finishAfter: Boolean
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
            MarkRatedAction(activity).invoke(null)
            if (finishAfter) activity.finishAffinity()
        }
    }
}

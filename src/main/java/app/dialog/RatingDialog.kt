package app.dialog

import android.app.Activity
import android.content.Context
import android.widget.RatingBar
import app.base.BaseDialog
import app.databinding.RatingDialogBinding
import com.belvarex.themes.dialercolor3.R

class RatingDialog(context: Context) : BaseDialog<RatingDialogBinding>(context) {
    var onRateLaterClick: (() -> Unit)? = null
    var onFeedbackSubmit: ((rating: String, feedback: String) -> Unit)? = null
    var onRateClick: (() -> Unit)? = null
    var activity:Activity? = null

    override fun getLayoutResId(): Int = R.layout.dialog_rating_app

    override fun setupViews() {
        // The rate button is enabled only for a rating above zero, so a submitted rating is never
        // 0.
        binding().ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            binding().rateButton.isEnabled = rating > 0
        }

        binding().rateButton.setOnClickListener {
            // Four stars or more go to the store review; fewer go to the feedback mail, with the
            // rating sent as the float's text, e.g. 3 stars gives "3.0"; feedback is always empty
            // here.
            if (binding().ratingBar.rating >= 4) {
                onRateClick?.invoke()
            } else {
                onFeedbackSubmit?.invoke(binding().ratingBar.rating.toString(),"")
            }
            dismiss()
        }

        binding().laterButton.setOnClickListener {
            onRateLaterClick?.invoke()
            dismiss()
        }
    }
}

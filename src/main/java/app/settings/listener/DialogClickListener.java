/*
 * Click handler on the settings screen that opens a rating dialog. Before building the dialog, it
 * sets the activity's appOpenPending flag and turns off AppOpenManager's app-resume flag. It wires
 * three actions to the dialog: CountAndExitAction for rate later, EmailFeedbackAction for feedback
 * submit, and RequestReviewAction for rate. Each action gets the same activity.
 */
package app.settings.listener;

import android.view.View;
import android.view.WindowManager;

import com.ads.mia.admob.AppOpenManager;
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity;

import app.settings.CountAndExitAction;
import app.settings.EmailFeedbackAction;
import app.settings.RequestReviewAction;

import app.dialog.RatingDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.appOpenPending = true;
        AppOpenManager.getInstance().isAppResumeEnabled = false;
        CountAndExitAction countAndExitAction = new CountAndExitAction(activity);
        EmailFeedbackAction emailFeedbackAction = new EmailFeedbackAction(activity);
        RequestReviewAction requestReviewAction = new RequestReviewAction(activity);
        RatingDialog ratingDialog = new RatingDialog(activity);
        ratingDialog.setActivity(activity);
        ratingDialog.setOnRateLaterClick(countAndExitAction);
        ratingDialog.setOnFeedbackSubmit(emailFeedbackAction);
        ratingDialog.setOnRateClick(requestReviewAction);
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}

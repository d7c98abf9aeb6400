/*
 * Click handler that builds a feedback email and passes it to EmailSender. Like the rating
 * listener, it first sets appOpenPending and turns off AppOpenManager's app-resume flag. The
 * subject is formatted from the app name and package name. The body frames a fixed note between
 * dashed lines, followed by the device model, a fixed "1.1.9" string and the API level.
 */
package app.settings.listener;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ads.mia.admob.AppOpenManager;
import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity;

import app.settings.EmailSender;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.appOpenPending = true;
        AppOpenManager.getInstance().isAppResumeEnabled = false;
        try {
            String subject = activity.getString(R.string.email_feedback_subject, activity.getString(R.string.app_name), activity.getPackageName());
            String deviceModel = Build.MODEL;
            int deviceAPILevel = Build.VERSION.SDK_INT;
            String feedbackBody = activity.getString(R.string.email_feedback_body, activity.getString(R.string.app_name));
            String sentFrom = activity.getString(R.string.email_feedback_sent_from, deviceModel, "1.1.9", String.valueOf(deviceAPILevel));
            // Four leading newlines leave empty lines above the separator for the user's own text.
            String body = "\n\n\n\n-------------------------------\n" + feedbackBody + "\n-------------------------------\n" + sentFrom;
            String emailTo = "feedback@support.example";
            EmailSender.INSTANCE.send(activity, subject, body, new String[]{emailTo});
        } catch (Exception e) {
            String errorMessage = activity.getString(R.string.install_application_email);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}

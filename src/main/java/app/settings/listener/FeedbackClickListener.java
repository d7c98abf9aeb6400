package app.settings.listener;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ads.mia.admob.AppOpenManager;
import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.settings.EmailSender;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FeedbackClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean active = SettingActivity.isSettingVisible;
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.appOpenPending = true;
        AppOpenManager.getInstance().isAppResumeEnabled = false;
        try {
            // Subject is formatted with the app name and package name.
            String subject = settingActivity.getString(R.string.email_feedback_subject, settingActivity.getString(R.string.app_name), settingActivity.getPackageName());
            Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
            String deviceModel = Build.MODEL;
            int deviceAPILevel = Build.VERSION.SDK_INT;
            String feedbackBody = settingActivity.getString(R.string.email_feedback_body, settingActivity.getString(R.string.app_name));
            Intrinsics.checkNotNullExpressionValue(feedbackBody, "getString(...)");
            // The version string is fixed here and is not read from the package; the API level is
            // passed as text.
            String sentFrom = settingActivity.getString(R.string.email_feedback_sent_from, deviceModel, "1.1.9", String.valueOf(deviceAPILevel));
            Intrinsics.checkNotNullExpressionValue(sentFrom, "getString(...)");
            // The blank lines leave room for the user's message above the dashed block that holds
            // the body and the device details.
            String body = "\n\n\n\n-------------------------------\n" + feedbackBody + "\n-------------------------------\n" + sentFrom;
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            String emailTo = "feedback@support.example";
            EmailSender.INSTANCE.send(settingActivity, subject, body, new String[]{emailTo});
        } catch (Exception e) {
            String errorMessage = settingActivity.getString(R.string.install_application_email);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(settingActivity, errorMessage, 0).show();
            e.printStackTrace();
        }
    }
}

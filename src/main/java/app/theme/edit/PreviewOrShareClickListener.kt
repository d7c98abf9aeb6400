package app.theme.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * One listener class for two buttons, told apart by kind: 0 is Create theme's preview button; 1 is
 * the Settings share row, which shares the app's store link through the system chooser.
 */
class PreviewOrShareClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            (activity as CreateThemeActivity).openPreview()
            return
        }
        (activity as SettingActivity).appOpenPending = true
        AppOpenManager.getInstance().isAppResumeEnabled = false
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${activity.packageName}"
            )
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}

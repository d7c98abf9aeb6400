package app.theme.edit

import android.content.Intent
import android.view.View
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * The share row: shares the app's store link through the system chooser.
 */
class SettingShareClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.appOpenPending = true
        AppOpenManager.f().j = false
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

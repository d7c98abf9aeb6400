package app.theme.edit

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * The privacy policy row: opens the policy page in the browser.
 */
class SettingPolicyClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.appOpenPending = true
        AppOpenManager.f().j = false
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_policy)))
        )
    }
}

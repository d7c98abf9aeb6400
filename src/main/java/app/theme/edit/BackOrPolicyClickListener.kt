package app.theme.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

/**
 * One listener class for two buttons, told apart by kind: 0 is deep edit's back button, which
 * closes deep edit with nothing returned; 1 is the Settings privacy policy row, which opens the
 * policy page in the browser.
 */
class BackOrPolicyClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.finish()
            return
        }
        (activity as SettingActivity).appOpenPending = true
        AppOpenManager.getInstance().isAppResumeEnabled = false
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.link_policy)))
        )
    }
}

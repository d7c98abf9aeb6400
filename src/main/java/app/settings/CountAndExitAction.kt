/*
 * Can count usage in the "counts" key of the "data" preferences and can close the task's
 * activities. Both flags are false as written, so invoke changes nothing.
 */
package app.settings

import android.content.Context.MODE_PRIVATE
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

class CountAndExitAction(private val activity: SettingActivity) : () -> Unit {
    private val countUsage = false
    private val finishApp = false
    override fun invoke() {
        if (countUsage) {
            val sharedPreferences = activity.getSharedPreferences("data", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // An unset counter reads as 1, so the first stored value is 2.
            val count = sharedPreferences.getInt("counts", 1)
            editor.putInt("counts", count + 1)
            editor.commit()
        }
        if (finishApp) {
            activity.finishAffinity()
        }
    }
}

package app.theme.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.belvarex.themes.dialercolor3.ui.component.choose_ringtone.ChooseAudioActivity

/**
 * One listener class for two buttons, told apart by kind: 0 is Create theme's ringtone button,
 * which opens the ringtone chooser; 1 is the Settings back arrow, which closes Settings.
 */
class RingtoneOrBackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            activity.startActivity(Intent(activity, ChooseAudioActivity::class.java))
        } else {
            activity.finish()
        }
    }
}

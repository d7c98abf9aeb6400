/*
 * Opens a chooser for a feedback email that carries a star rating and free text. Once the chooser
 * starts, the "rated" flag is committed to the "data" preferences.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.setting.SettingActivity

class EmailFeedbackAction(private val activity: SettingActivity) : (String, String) -> Unit {
    private val email = "feedback@mail.example"
    override fun invoke(star: String, text: String) {
        // Only the text is URI-encoded. The star value goes in as given, and the newline that
        // trimIndent keeps between the Rate and Content lines becomes part of the URI.
        val emailContent = """
             mailto:$email?subject=com.belvarex.themes.dialercolor3&body=Rate : $star
             Content: ${Uri.encode(text)}
             """.trimIndent()
        val uri = Uri.parse(emailContent)
        val intent = Intent(Intent.ACTION_SENDTO).also { it.data = uri }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Send_Email)))
            val sharedPreferences = activity.getSharedPreferences("data", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("rated", true)
            editor.commit()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT).show()
        }
    }
}

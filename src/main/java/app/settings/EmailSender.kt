package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri

object EmailSender {
    /**
     * Opens the mail app with the recipients, subject and body filled in. With no mail app,
     * startActivity throws ActivityNotFoundException, which the caller turns into a toast.
     */
    fun send(activity: Activity, subject: String, body: String, to: Array<String>) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, to)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        activity.startActivity(intent)
    }
}

/*
 * Starts the language and main screens from any activity, and tags each launch with the caller's
 * simple class name under key_tracking_screen_from.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belvarex.themes.dialercolor3.ui.component.language.LanguageActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity

object ActivityNavigator {

    fun startLanguageActivity(fromActivity: Activity, extraBundle: Bundle?) {
        val intent = Intent(fromActivity, LanguageActivity::class.java)
        intent.putExtra("key_tracking_screen_from",fromActivity::class.java.simpleName)

        // The extra bundle is merged after the tracking key is set, so a bundle carrying that same
        // key replaces the caller name.
        extraBundle?.let {
            intent.putExtras(it)
        }

        fromActivity.startActivity(intent)
    }

    fun startMainActivity(fromActivity: Activity) {
        val intent = Intent(fromActivity, MainActivity::class.java)
        intent.putExtra("key_tracking_screen_from",fromActivity::class.java.simpleName)
        fromActivity.startActivity(intent)
    }

}

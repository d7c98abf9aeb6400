package callback

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The background picker's gallery pick goes to the crop screen, into the Background folder; its
 * answer (69) reaches the activity.
 */
class BackgroundPickResultCallback(private val activity: DeepEditBgrActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val source = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || source == null) return
        val destination = File(AppUtils.getBackgroundDir(activity), "${System.currentTimeMillis()}.jpg")
        UCrop.of(source, Uri.fromFile(destination)).start(activity)
    }
}

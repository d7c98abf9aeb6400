package callback

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Kind 2: the avatar picker's gallery pick goes to the crop screen, into the picked-images folder;
 * its answer (69) reaches the activity.
 */
class AvatarPickResultCallback(private val activity: DeepEditAvatarActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val source = result.data?.data
        if (kind != 2 || result.resultCode != Activity.RESULT_OK || source == null) return
        val destination = File(AppUtils.getImagePickedDir(activity), "${System.currentTimeMillis()}.jpg")
        UCrop.of(source, Uri.fromFile(destination)).start(activity)
    }
}

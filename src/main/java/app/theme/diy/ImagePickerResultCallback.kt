package app.theme.diy

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.settings.AppUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The DIY tab's gallery pick goes to the crop screen, whose answer (69) reaches the fragment: an
 * avatar pick (pendingAction 2) is cropped into the picked-images folder, a background into the
 * Background folder.
 */
class ImagePickerResultCallback(private val fragment: DIYFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val source = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || source == null) return
        val context = fragment.requireContext()
        val dir = if (fragment.pendingAction == 2) AppUtils.getImagePickedDir(context) else AppUtils.getBackgroundDir(context)
        UCrop.of(source, Uri.fromFile(File(dir, "${System.currentTimeMillis()}.jpg"))).start(context, fragment)
    }
}

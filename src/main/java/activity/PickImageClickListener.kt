package activity

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar.DeepEditAvatarActivity

/**
 * The avatar picker's add button opens the gallery when storage may be read, and otherwise asks
 * for that permission.
 */
class PickImageClickListener(private val activity: DeepEditAvatarActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (AppUtils.hasStoragePermission(activity)) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            activity.pickImageLauncher.launch(intent)
        } else {
            activity.requestStoragePermission()
        }
    }
}

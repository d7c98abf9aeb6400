/*
 * Handles the results of the picker screens that the deep editor opens through pickerLauncher. An
 * OK result with data is routed by its TYPE_LOAD_THEME_ENTITY extra to the background branch or
 * the avatar branch. Each branch writes the chosen path into the activity's themeApplyDto and
 * refreshes the matching preview. Cancelled results, results without data or without a theme,
 * empty paths and unknown types are all dropped without any change.
 */
package edit

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditActivity
import com.bumptech.glide.Glide

/**
 * The pickers' answers reach the deep editor here: a background (TYPE_LOAD_BACKGROUND, the user's
 * own file or a server path) or an avatar (TYPE_LOAD_AVATAR) goes into the theme and the preview.
 */
class PickerResultListener(private val activity: DeepEditActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val theme = activity.themeApplyDto ?: return
        when (data.getStringExtra("TYPE_LOAD_THEME_ENTITY")) {
            "TYPE_LOAD_BACKGROUND" -> {
                val path = data.getStringExtra("PATH_IMAGE_BACKGROUND").orEmpty()
                if (path.isEmpty()) return
                val isVideo = AppUtils.isVideoFile(data.getStringExtra("TYPE_BGR").orEmpty())
                theme.pathTheme = if (Uri.parse(path).scheme == "file") path else "https://cdn.example$path"
                // The video and photo flags are always set to opposite values.
                theme.isTypeVideo = isVideo
                theme.isTypePhoto = !isVideo
                // pathTheme was assigned a non-null value just above, so the non-null assertion
                // holds.
                if (isVideo) activity.playVideo(theme.pathTheme) else activity.showImageBackground(theme.pathTheme!!)
            }
            "TYPE_LOAD_AVATAR" -> {
                val path = data.getStringExtra("PATH_AVATAR").orEmpty()
                if (path.isEmpty()) return
                theme.pathThemeAvatar = path
                // The default avatar shows until the picked image has loaded.
                Glide.with(activity).load(path).placeholder(R.drawable.avatar_default).into(activity.binding.imgAvatar)
            }
        }
    }
}

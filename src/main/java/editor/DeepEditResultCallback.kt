package editor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.data.entity.AppliedTheme
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity

/**
 * The theme that the deep editor hands back replaces the one being composed; onResume shows it.
 */
class DeepEditResultCallback(private val activity: CreateThemeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val theme = result.data?.getParcelableExtra<AppliedTheme>("KEY_INTENT_THEME_APPLY_DTO") ?: return
        activity.themeApplyDTO = theme
    }
}

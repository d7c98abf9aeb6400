package editor

import android.view.View
import app.dialog.LoaderDialog
import app.settings.AppUtils
import app.settings.FileDownloader
import app.settings.getFileName
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity

/**
 * Apply on the create screen. A background still on the server ("https://cdn.example" + path) is
 * downloaded first and DownloadSuccessAction applies it; a theme already on the device is stored as
 * the applied theme and a theme_apply row at once, marked Applied and previewed.
 */
class ApplyClickListener(private val activity: CreateThemeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val theme = activity.themeApplyDTO
        val path = theme.pathTheme
        if (path != null && path.startsWith(CDN)) {
            val url = path.removePrefix(CDN)
            LoaderDialog.showLoader()
            FileDownloader(activity).enqueueDownload(
                url, AppUtils.getThemeDownloadDir(activity), getFileName(url),
                CreateThemeActivity.DownloadSuccessAction(activity, url),
                CreateThemeActivity.DownloadFailureAction(activity, url)
            )
        } else {
            AppUtils.preferences.saveThemeApplied(theme)
            activity.viewModel.addTheme(theme)
            activity.updateApplyButton(true)
            activity.openPreview()
        }
    }

    private companion object {
        const val CDN = "https://cdn.example"
    }
}

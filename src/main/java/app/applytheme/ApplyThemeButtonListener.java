/*
 * Handles clicks for two screens, chosen by kind. Kind 0 applies the current theme of the
 * apply-theme activity. Any other kind runs an exit dialog's exit callback and then closes the
 * dialog. Applying needs a network connection and a theme with a non-null path. If the file for
 * that path is missing, it is downloaded in the background, and success and error callbacks
 * receive the URL. If the file is already present, it is saved as the applied theme and opened in
 * the preview screen.
 */
package app.applytheme;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity;
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity;

import app.dialog.ExitDialog;
import app.dialog.LoaderDialog;
import app.settings.AppPreferences;
import app.settings.AppUtils;
import app.settings.FileCheckKt;
import app.settings.FileDownloader;
import app.data.entity.AppliedTheme;
import download.model.NetworkUtilsKt;

import java.io.File;
import java.util.Objects;

public final class ApplyThemeButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ApplyThemeButtonListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ApplyThemeActivity activity = (ApplyThemeActivity) this.target;
                // With no network the click does nothing except show the activity's no-internet
                // dialog, if the activity has one.
                if (!NetworkUtilsKt.isNetworkAvailable(activity)) {
                    Dialog dialog = activity.noInternetDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                AppliedTheme appliedTheme = activity.themeDto;
                if (appliedTheme == null) {
                    return;
                }
                String fileUrl = appliedTheme.pathTheme;
                if (fileUrl != null) {
                    // For a missing file, the loader is shown and the downloader gets the URL, the
                    // theme download directory and a file name taken from the URL. The result goes
                    // to the activity's success or error callback.
                    if (!FileCheckKt.fileExists(activity, fileUrl)) {
                        if (!NetworkUtilsKt.isNetworkAvailable(activity)) {
                            Toast.makeText(activity, activity.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        LoaderDialog.INSTANCE.showLoader();
                        FileDownloader fileDownloader = new FileDownloader(activity);
                        fileDownloader.enqueueDownload(fileUrl, AppUtils.INSTANCE.getThemeDownloadDir(activity), FileCheckKt.getFileName(fileUrl), new ApplyThemeActivity.OnThemeApplied(activity, fileUrl), new ApplyThemeActivity.OnApplyError(activity, fileUrl));
                        return;
                    }
                    // Rebuilds the expected local path from the download directory, a slash and
                    // getFileName of the same URL. This is the same name the download branch
                    // passes to the downloader.
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppUtils.INSTANCE.getThemeDownloadDir(activity));
                    sb.append("/");
                    AppliedTheme appliedTheme2 = activity.themeDto;
                    Objects.requireNonNull(appliedTheme2);
                    String str = appliedTheme2.pathTheme;
                    Objects.requireNonNull(str);
                    sb.append(FileCheckKt.getFileName(str));
                    String localPath = sb.toString();
                    // Only when that file exists is pathTheme switched from the URL to the local
                    // path. The saved preference and preview intent then carry the local path.
                    if (new File(localPath).exists()) {
                        AppliedTheme appliedTheme3 = activity.themeDto;
                        Objects.requireNonNull(appliedTheme3);
                        appliedTheme3.pathTheme = localPath;
                    }
                    AppPreferences appPreferences = AppUtils.INSTANCE.getPreferences();
                    AppliedTheme appliedTheme4 = activity.themeDto;
                    Objects.requireNonNull(appliedTheme4);
                    appPreferences.saveThemeApplied(appliedTheme4);
                    activity.showApplied();
                    // The preview screen receives the theme under the key that ApplyThemeIntents
                    // reads back.
                    Intent intent = new Intent(activity, PreviewThemeActivity.class);
                    intent.putExtra("KEY_INTENT_THEME_APPLY_DTO", activity.themeDto);
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                // Any kind other than 0 lands here, so the target must be an ExitDialog. The exit
                // callback runs before the dialog is dismissed.
                ExitDialog dialog = (ExitDialog) this.target;
                dialog.getOnExit().invoke();
                dialog.dismiss();
                return;
        }
    }
}

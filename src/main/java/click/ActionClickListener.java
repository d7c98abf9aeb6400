/*
 * Click handler whose action depends on type. Type 0, on the audio-choosing screen, saves the
 * selected audio path and, given the system write-settings permission, registers that file with
 * the media store as the default ringtone; without the permission it prompts for it. Any other
 * type counts a banner tap on the main screen. Unless the pager is at index 2, it then shows a
 * full-screen ad, passing a SelectEdgeTabAction built on the activity. The target is cast to the
 * screen type that matches the type, so a mismatched pair throws ClassCastException.
 */
package click;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;
import app.dialog.PermissionDialog;
import app.settings.AppPreferences;
import app.settings.AppUtils;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.choose_ringtone.ChooseAudioActivity;
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity;
import com.belvarex.themes.dialercolor3.ui.component.main.SelectEdgeTabAction;

import ads.AdHolder;

import admodel.FullScreenAd;

import kotlin.jvm.internal.Intrinsics;

import adloader.NativeAdLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;

public final class ActionClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ChooseAudioActivity it = (ChooseAudioActivity) target;
                AppPreferences appPreferences = AppUtils.INSTANCE.getPreferences();
                AudioAdapter audioAdapter = it.audioAdapter;
                // Stays empty when nothing is selected, i.e. selectedPosition is -1.
                String pathRingtone = "";

                // audioAdapter is a late-initialized property, so an unset adapter throws here
                // rather than being read as null.
                if (audioAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                    throw null;
                }
                // Positions start at 0; e.g. selectedPosition 3 picks the fourth path.
                if (audioAdapter.selectedPosition > -1) {
                    pathRingtone = audioAdapter.audioPaths.get(audioAdapter.selectedPosition);
                }
                // The path is saved before the permission check, so it is stored even when the
                // ringtone cannot be set.
                SharedPreferences sharedPreferences = appPreferences.getPrefs();
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("PATH_RINGTONE", pathRingtone);
                editor.apply();
                // Playback is paused before either branch below runs.
                it.pauseMedia();

                // Settings.System.canWrite checks the write-settings grant that
                // RingtoneManager.setActualDefaultRingtoneUri needs; without it control falls
                // through to the permission prompt.
                if (Settings.System.canWrite(it)) {
                    // The adapter is read again, with the same null check, and the path is
                    // recomputed from the current selection.
                    audioAdapter = it.audioAdapter;

                    if (audioAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                        throw null;
                    }
                    String audioPath = "";
                    if (audioAdapter.selectedPosition > -1) {
                        audioPath = audioAdapter.audioPaths.get(audioAdapter.selectedPosition);
                    }
                    File audioFile = new File(audioPath);
                    ContentValues values = new ContentValues();
                    // The title comes from the file name, e.g. /music/song.mp3 gives song.mp3, and
                    // the entry is flagged as a ringtone.
                    values.put("title", audioFile.getName());
                    values.put("mime_type", "audio/mp3");
                    values.put("is_ringtone", true);

                    // From Android 10 (API 29) the file's bytes are copied into a new MediaStore
                    // entry; older versions instead point the DATA column at the existing file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            Uri contentUri = it.getContentResolver().insert (MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                            // Skipped when copying the audio into the new entry did not complete
                            boolean setRingtone = true;

                            if (contentUri != null) {
                                setRingtone = false;
                                try {
                                    OutputStream outputStream = it.getContentResolver().openOutputStream(contentUri);

                                    try {
                                        // The buffer is sized from the file length cast to int and
                                        // is filled by a single read call.
                                        byte[] storedAudioBytes = new byte[(int) audioFile.length()];

                                        try {
                                            BufferedInputStream bufferedInput =
                                                    new BufferedInputStream(
                                                            new FileInputStream(audioFile));
                                                            bufferedInput.read(storedAudioBytes, 0, storedAudioBytes.length);
                                                            bufferedInput.close();

                                            if (outputStream != null) {
                                                outputStream.write(storedAudioBytes);
                                            }
                                            if (outputStream != null) {
                                                outputStream.close();
                                            }
                                            if (outputStream != null) {
                                                outputStream.flush();
                                            }
                                            // Reached only after the copy completes, so the
                                            // ringtone is switched only to an entry that was
                                            // written.
                                            setRingtone = true;
                                        } catch (IOException e) {
                                            // The new entry stays empty: it is removed and the
                                            // user told, as for the failures below.
                                            it.getContentResolver().delete(contentUri, null, null);
                                            Toast.makeText(it, R.string.un_support_device, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Throwable t) {
                                        // closeFinally closes the stream while keeping the
                                        // original throwable, which is then rethrown to the outer
                                        // catch, leaving setRingtone false.
                                        CloseableKt.closeFinally(outputStream, t);
                                        throw t;
                                    }
                                    CloseableKt.closeFinally(outputStream, null);
                                } catch (Exception e) {
                                    // Covers a failed openOutputStream or a rethrown error; the
                                    // default ringtone is left unchanged.
                                    setRingtone = false;
                                }
                            }
                            if (setRingtone && contentUri != null) {
                                // When insert returned null, this is skipped and the default
                                // ringtone stays.
                                RingtoneManager.setActualDefaultRingtoneUri(it, RingtoneManager.TYPE_RINGTONE, contentUri);
                            }
                        } catch (Exception e) {
                            // An exception from insert or from setting the ringtone shows the
                            // unsupported-device message instead.
                            Toast.makeText(it, R.string.un_support_device, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            // Before Android 10 the entry refers to the file by its absolute path
                            // through the DATA column.
                            values.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
                            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath());
                            if (contentUri != null) {
                                // Deleting rows with the same path first keeps a repeat of this
                                // action from adding another entry for one file.
                                it.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?",
                                        new String[]{audioFile.getAbsolutePath()});
                            }
                            // The default ringtone becomes the URI returned by insert, or null
                            // when no content URI exists for the path.
                            RingtoneManager.setActualDefaultRingtoneUri(it, RingtoneManager.TYPE_RINGTONE, contentUri != null
                                    ? it.getContentResolver().insert(contentUri, values) : null);
                            Uri newUri = MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath());

                            if (newUri != null) {
                                it.getContentResolver().insert(newUri, values);
                            }
                        } catch (Exception e) { Toast.makeText(it, R.string.un_support_device, Toast.LENGTH_SHORT).show(); }
                    }
                    // Once permission was granted, the screen closes after the attempt whether or
                    // not it succeeded.
                    it.finish();
                    return;
                }
                // Without the permission the screen stays open; the dialog is shown and its state
                // refreshed so the user can grant access.
                Toast.makeText(it, it.getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
                Dialog dialog = it.getPermissionDialog();
                if (dialog != null) {
                    dialog.show();
                }
                PermissionDialog permissionDialog = it.getPermissionDialog();
                if (permissionDialog != null) {
                    permissionDialog.updatePermissionState();
                }
                return;
            }
            default: {
                MainActivity activity;
                activity = (MainActivity) target;

                // This listener shows the banner only on the click that brings bannerAdState to
                // exactly 2; later clicks push it past 2 and do not show it again from here.
                ++activity.bannerAdState;
                if (activity.bannerAdState == 2)
                {
                    activity.showBannerAd();
                }
                final int currentItem = activity.getBinding().viewPager.getCurrentItem();

                // At index 2 neither the ad nor the tab action runs.
                if(currentItem != 2) {
                    NativeAdLoader loader = NativeAdLoader.getInstance();
                    FullScreenAd fullScreenAd = AdHolder.fullScreenAd;
                    SelectEdgeTabAction action = new SelectEdgeTabAction(activity);
                    // getClass throws NullPointerException here if getInstance returned null.
                    loader.getClass();
                    loader.showAd(activity, fullScreenAd, action);
                }
            }
        }
    }
    /**
     * 0 selects the ringtone action; any other value selects the main-screen action.
     */
    public final int type;
    /**
     * Must be a ChooseAudioActivity for type 0 and a MainActivity otherwise.
     */
    public final BaseActivity target;

    public ActionClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

}

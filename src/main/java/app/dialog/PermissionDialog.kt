/*
 * Presents a permission checklist whose buttons only forward taps to optional callbacks set by the
 * caller, so the actual requests are made elsewhere. setupViews makes the dialog non-cancelable
 * and runs updatePermissionState once. Being public, that method can be called again after a grant
 * to refresh the screen. It checks storage, audio, write-settings, phone and network, dims every
 * granted item, and closes the dialog once the required checks pass.
 */
package app.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.base.BaseDialog
import app.databinding.StatusBindingBase
import download.model.isNetworkAvailable
import com.belvarex.themes.dialercolor3.R

class PermissionDialog(context: Context) : BaseDialog<StatusBindingBase>(context) {

    /**
     * Each handler may stay null, in which case tapping its button does nothing and the dialog
     * stays open; only the cancel button always dismisses.
     */
    var onPhoneClick: (() -> Unit)? = null
    var onRecordAudioClick: (() -> Unit)? = null
    var onStorageClick: (() -> Unit)? = null
    var onWriteSettingsClick: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.dialog_permission

    override fun setupViews() {
        setCancelable(false)
        updatePermissionState()
    }

    override fun bindViews() {
        binding().storageButton.setOnClickListener {
            onStorageClick?.invoke()
        }
        binding().writeSettingsButton.setOnClickListener {
            onWriteSettingsClick?.invoke()
        }
        binding().recordAudioButton.setOnClickListener {
            onRecordAudioClick?.invoke()
        }
        binding().cancelButton.setOnClickListener {
            dismiss()
        }
        binding().phoneButton.setOnClickListener {
            onPhoneClick?.invoke()
        }
    }

    fun updatePermissionState() {
        // Below API 33 (Tiramisu) storage means WRITE_EXTERNAL_STORAGE; from 33 on,
        // READ_MEDIA_IMAGES is checked instead.
        val storagePermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        }
        val audioPermission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        val networkStatus = context.isNetworkAvailable()
        // canWrite reports the special write-settings access, which is granted through system
        // settings rather than through a runtime permission check.
        val settingsPermission = Settings.System.canWrite(context)
        val phonePermission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED

        // Each button's alpha follows the check of what it asks for: 1.0 while that check fails,
        // 0.3 once it passes.
        if (!phonePermission) {
            binding().phoneButton.alpha = 1.0f
        } else {
            binding().phoneButton.alpha = 0.3f
        }
        if (!storagePermission) {
            binding().storageButton.alpha = 1.0f
        } else {
            binding().storageButton.alpha = 0.3f
        }
        if (!audioPermission) {
            binding().recordAudioButton.alpha = 1.0f
        } else {
            binding().recordAudioButton.alpha = 0.3f
        }
        if (!settingsPermission) {
            binding().writeSettingsButton.alpha = 1.0f
        }else{
            binding().writeSettingsButton.alpha = 0.3f
        }

        // Phone is not part of this test: with network, audio, write-settings and storage all
        // true, the dialog closes even while CALL_PHONE is denied and its button still shows 1.0.
        if (networkStatus && audioPermission && settingsPermission && storagePermission) {
            dismiss()
        }
    }

}

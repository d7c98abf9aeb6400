/*
 * Asks for the phone-call permission, plus notifications on Android 13 and later, and reveals the
 * ad area and the continue button once all of them are held. initViews builds a rationale dialog
 * whose button opens the app's system settings page, and shows it at once if the call permission
 * was denied before. checkPermission either reveals the controls or starts the system request.
 * Both return paths recheck the live grant state and either reveal the controls or show the dialog
 * again.
 */
package com.belvarex.themes.dialercolor3.ui.component.permision

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import ads.AdEventListener
import ads.AdHolder
import ads.RemoteAdConfig
import app.base.BaseActivity
import app.databinding.PermissionBaseBinding
import app.dialog.AllowPermissionDialog
import app.settings.ActivityNavigator
import com.ads.mia.admob.AppOpenManager
import com.belvarex.themes.dialercolor3.R
import permissions.PermissionUtils
import adloader.NativeAdLoader
import androidx.core.content.ContextCompat
import download.model.isNetworkAvailable
import util.SafeClickListener
import util.ShimmerUtil

class PermissionActivity : BaseActivity<PermissionBaseBinding>(), AdEventListener {

    /**
     * Set true only after every required permission is held; onAdFailed reads it to decide whether
     * the shimmer stays visible.
     */
    var permissionGranted = false
    var rationaleDialog: AllowPermissionDialog? = null
    var awaitingSettingsReturn = false

    override fun getLayoutId() = R.layout.activity_permission

    override fun initViews() {

        rationaleDialog = AllowPermissionDialog(this).apply {
            callback = {
                openAppSettings()
            }
        }

        // shouldShowRequestPermissionRationale is true only after an earlier denial, so on a first
        // launch the dialog stays hidden.
        if (ContextCompat.checkSelfPermission(this, CALL_PHONE) != PackageManager.PERMISSION_GRANTED &&
            shouldShowRequestPermissionRationale(CALL_PHONE)
        ) {
            rationaleDialog?.show()
        }

        // Registering here means a native ad that finishes loading later reaches onAdLoaded, which
        // reruns loadNativeAd.
        AdHolder.nativeAdListener = this
        loadNativeAd()
        binding.tvGo.setOnClickListener(SafeClickListener {
            ActivityNavigator.startMainActivity(this)
        })
    }

    fun loadNativeAd() {
        // The shimmer shows only when the network is up, the remote flag is on and an ad is
        // already cached; every other case hides it.
        if (isNetworkAvailable() && RemoteAdConfig.isNativePermissionEnabled()) {
            val nativeAd = AdHolder.permissionAd
            if (nativeAd != null) {
                ShimmerUtil.show(binding.includedLayout.shimmerLayout)
                NativeAdLoader.getInstance().showNativeAd(
                    this,
                    nativeAd,
                    binding.frameRoot,
                    binding.includedLayout.shimmerLayout
                )
            } else {
                ShimmerUtil.hide(binding.includedLayout.shimmerLayout)
            }
        } else {
            ShimmerUtil.hide(binding.includedLayout.shimmerLayout)
        }
    }

    fun checkPermission(view: View) {
        // On API 33 and above POST_NOTIFICATIONS is a runtime permission, so it joins CALL_PHONE;
        // the same list is rebuilt in both result callbacks.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(CALL_PHONE, POST_NOTIFICATIONS)
        } else {
            arrayOf(CALL_PHONE)
        }
        if (PermissionUtils.hasPermissions(this, *permissions)) {
            permissionGranted = true
            ShimmerUtil.show(binding.relayAds)
            ShimmerUtil.show(binding.tvGo)
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE)
        }
    }

    private fun openAppSettings() {
        // This flag tells onResume that the return is from settings. AppOpenManager.getInstance().isAppResumeEnabled is set
        // false here and back to true in onResume.
        awaitingSettingsReturn = true
        AppOpenManager.getInstance().isAppResumeEnabled = false
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.data = Uri.fromParts("package", packageName, null)
            // The result comes back to onActivityResult under SETTINGS_PERMISSION_REQUEST_CODE.
            startActivityForResult(it, SETTINGS_PERMISSION_REQUEST_CODE)
        }
    }

    companion object {
        const val SETTINGS_PERMISSION_REQUEST_CODE = 1000

        const val PERMISSIONS_REQUEST_CODE = 6868
    }

    class PermissionCallback : RemoteAdConfig.RemoteConfigListener {
        override fun onConfigFetched() {}
    }

    override fun onAdLoaded() {
        loadNativeAd()
    }

    override fun onAdFailed() {
        if (AdHolder.permissionAd != null && permissionGranted) {
            ShimmerUtil.show(binding.includedLayout.shimmerLayout)
        } else {
            ShimmerUtil.hide(binding.includedLayout.shimmerLayout)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTINGS_PERMISSION_REQUEST_CODE) {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(CALL_PHONE, POST_NOTIFICATIONS)
            } else {
                arrayOf(CALL_PHONE)
            }
            // Grants made on the settings page arrive as no permission result, so the live state
            // is queried; unlike the request path, RemoteAdConfig is not initialized here.
            if (PermissionUtils.hasPermissions(this, *permissions)) {
                rationaleDialog?.dismiss()
                permissionGranted = true
                ShimmerUtil.show(binding.relayAds)
                ShimmerUtil.show(binding.tvGo)
            } else {
                rationaleDialog?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check avoids clearing a listener that a newer activity has already
        // registered.
        if (AdHolder.nativeAdListener === this) AdHolder.nativeAdListener = null
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(CALL_PHONE, POST_NOTIFICATIONS)
            } else {
                arrayOf(CALL_PHONE)
            }
            // Checks the live grant state rather than grantResults, so a partial grant, such as
            // calls allowed but notifications denied on API 33, counts as denied and reopens the
            // dialog.
            if (PermissionUtils.hasPermissions(this, *permissions)) {
                rationaleDialog?.dismiss()
                RemoteAdConfig.init(PermissionCallback())
                permissionGranted = true
                ShimmerUtil.show(binding.relayAds)
                ShimmerUtil.show(binding.tvGo)
            } else {
                rationaleDialog?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettingsReturn) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
    }
}

/*
 * Base for the app's data-bound screens: onCreate applies the saved language, wires the permission
 * dialog's buttons, inflates the layout from getLayoutId into mBinding and then runs the subclass
 * hooks in a fixed order. Permission requests go out under request code 112 (storage or media
 * images) and 114 (microphone), and onRequestPermissionsResult answers both with a toast and a
 * refresh of the dialog's state. Settings and role screens are started through the shared
 * activityLauncher, whose results are not read. hideSystemBars runs on every resume and
 * configuration change, so the bars are hidden again after a return or rotation.
 */
package app.base

import android.app.role.RoleManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.PermissionDialog
import app.settings.AppUtils
import app.settings.ITGTrackingHelper
import app.settings.PreferencesHelper
import com.belvarex.themes.dialercolor3.R
import java.util.Locale

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate when the layout is inflated; because it is lateinit, reading it earlier, for
     * example from a field initializer, throws.
     */
    lateinit var mBinding: VB

    /** The name the screens read the binding under. */
    val binding: VB
        get() = mBinding

    /**
     * Created in onCreate with its button callbacks attached; both permission-result branches call
     * updatePermissionState on it.
     */
    var permissionDialog: PermissionDialog? = null

    /**
     * Assigned first thing in onCreate, before the stored language is read from it.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Layout that onCreate inflates with DataBindingUtil; its generated binding must be of type
     * VB.
     */
    abstract fun getLayoutId(): Int

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts; the callback is empty, so the outcome of screens
     * launched through it is not handled here.
     */
    val activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> { result: ActivityResult? ->
            }
    )

    /**
     * These hooks run once, at the end of onCreate, after the binding exists and has this activity
     * as its lifecycle owner.
     */
    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    // The same hooks under the names that some screens override; called right after their
    // counterparts above.
    open fun setupViews() {}

    open fun observeViewModel() {}

    open fun observerData() {}

    open fun setupListeners() {}

    open fun setListeners() {}

    open fun setClickListeners() {}

    /** The default preferences, the same file that PreferencesHelper reads and writes. */
    fun getPreferences(): SharedPreferences = prefs

    /**
     * On Android 11 (R) and up, content is allowed to draw behind the bars and the insets
     * controller hides them; older versions OR the legacy low-profile, hide-navigation and
     * immersive-sticky flags into the current visibility bits, so flags already set are kept.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.statusBars())
                hide(WindowInsetsCompat.Type.systemBars())
            }
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or (
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    /**
     * This function is called when the user taps on the storage permission button in the dialog
     */
    fun requestStoragePermission() {
        try {
            // Once the user has denied the permission, the system reports that a rationale is due,
            // and the request goes to AppUtils.openAppSettings instead of being asked again.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.openAppSettings(
                    this,
                    packageName,
                    activityLauncher,
                )
            } else {
                // Android 13 (TIRAMISU) and up asks for READ_MEDIA_IMAGES and older versions for
                // WRITE_EXTERNAL_STORAGE; 112 is the code onRequestPermissionsResult matches, so
                // the two must change together.
                ActivityCompat.requestPermissions(
                    this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
                    else arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    112
                )
            }
        } catch (e: Exception) {
            Toast.makeText(this, this.getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Final, so a subclass cannot drop the re-hiding of the bars after a handled configuration
     * change such as rotation.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.hideSystemBars()
    }

    /**
     * Final: subclasses plug in only through the hooks, which run last, in the order shown at the
     * end.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = PreferencesHelper.getPreferences(this)

        // When no language is stored, the default is returned and the first branch keeps the
        // device locale; a stored code such as "fr" becomes Locale("fr"), is made the JVM default
        // and is written into this activity's resources.
        val langCode = prefs.getString("KEY_LANGUAGE", "")
        if (langCode == "") {
            val config = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            config.locale = locale
            this.resources.updateConfiguration(config, this.resources.displayMetrics)
        } else if (langCode != "") {
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            this.resources.updateConfiguration(config, this.resources.displayMetrics)
        }

        permissionDialog = PermissionDialog(this)
        // Acts only when another app is the default dialer; Android 10 (Q) and up uses the
        // role-request intent, earlier versions the legacy change-default-dialer action, and both
        // carry this package name.
        permissionDialog?.onPhoneClick = {
            if (getSystemService(TelecomManager::class.java).defaultDialerPackage != packageName) {
                val intent: Intent?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
                    intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                } else {
                    intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                }
                intent.putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )
                try {
                    // If no activity can handle the intent, the exception lands in the catch and
                    // the un_support_device toast is shown.
                    activityLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, this.getString(R.string.un_support_device), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Same pattern as storage: after a denial it goes to the settings helper, otherwise the
        // request is made under code 114.
        permissionDialog?.onRecordAudioClick = {
            try {
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
                    AppUtils.openAppSettings(
                        this,
                        packageName,
                        activityLauncher
                    )
                } else {
            ActivityCompat.requestPermissions(
                this,
                        arrayOf(android.Manifest.permission.RECORD_AUDIO),
                        114
                    )
                }
            } catch (e: Exception) {
                Toast.makeText(this, this.getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
            }
        }

        permissionDialog?.onStorageClick = {
            requestStoragePermission()
        }
        // Opens the system screen that lets this package modify system settings, addressed by a
        // package: Uri built from packageName.
        permissionDialog?.onWriteSettingsClick = {
            val intent = Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse(
                    "package:$packageName"
                )
            )
            try {
                activityLauncher.launch(intent)
            } catch (e: Exception) {
                Toast.makeText(this, this.getString(R.string.go_to_setting), Toast.LENGTH_SHORT).show()
            }
        }

        // The locale must already be applied here so the inflated layout resolves its strings in
        // that language.
        val layoutId = getLayoutId()
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        Log.d("BaseActivity", "onCreate: name Class: "+this.javaClass.simpleName)
        // Tracking keys on the concrete screen's simple class name; when the launching screen
        // passed its name in key_tracking_screen_from, the from-to pair is recorded as well.
        ITGTrackingHelper.setEventCommon(this.javaClass.simpleName)
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
            ITGTrackingHelper.fromScreenToScreen(
                "${intent.getStringExtra("key_tracking_screen_from")}",
                this.javaClass.simpleName.toString())
        }
        // Lets LiveData bound in the layout update along with this activity's lifecycle.
        mBinding.setLifecycleOwner(this)
        initViews()
        setupViews()
        initData()
        observeViewModel()
        observerData()
        initListeners()
        setupListeners()
        setListeners()
        setClickListeners()
    }

    /**
     * Both codes check only the first grant result; an empty array, as when the request is
     * interrupted, counts as denied. Each branch ends by refreshing the dialog so that it reflects
     * the new grant state.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            112 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.permission_grantes),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.permission_deny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                permissionDialog?.updatePermissionState()
            }
            114 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.permission_grantes),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.permission_deny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                permissionDialog?.updatePermissionState()
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * The bars are hidden again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.hideSystemBars()
    }
}

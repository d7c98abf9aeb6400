/*
 * Gathers shared helpers for storage, visuals and device feedback. The folder builders share one
 * pattern: from Android Q they put a named folder under the app-specific external files directory,
 * and they fall back to a fixed path under the package's data folder. The listing methods read
 * those folders back as file URI strings, newest first. Object initialization reads
 * GlobalApp.instance for the preferences and five typefaces, so that instance must exist before
 * AppUtils is first touched.
 */
package app.settings

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belvarex.themes.dialercolor3.app.GlobalApp
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Comparator
import java.util.Locale

object AppUtils {

    /**
     * Built once with the application instance; vibrateIfEnabled reads its prefs directly.
     */
    val preferences = AppPreferences(GlobalApp.instance)

    // SVN Gilroy font family from the assets
    val fontSemiBold = loadFont(GlobalApp.instance,"font/SVN_GilroySemiBold.otf")
    /**
     * All five typefaces are created eagerly when AppUtils initializes. If an asset path is
     * missing, createFromAsset throws and the object fails to initialize.
     */
    val fontBold = loadFont(GlobalApp.instance,"font/SVN_GilroyBold.otf")
    val fontMedium = loadFont(GlobalApp.instance,"font/SVN_GilroyMedium.otf")
    val fontRegular = loadFont(GlobalApp.instance,"font/SVN_GilroyRegular.otf")
    val fontBlack = loadFont(GlobalApp.instance,"font/SVN_GilroyBlack.otf")


    fun hasStoragePermission(context: Context): Boolean {
        // At any SDK level only one branch can hold. Below Android 13 the write-storage permission
        // counts, and from Android 13 only the media-images permission counts.
        return ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PERMISSION_GRANTED) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PERMISSION_GRANTED))
    }

    /**
     * index must be 0 to 5; any other value throws IndexOutOfBoundsException. Each entry has three
     * colour stops.
     */
    fun buildGradient(index: Int): GradientDrawable {
        // A new drawable is built on every call, so a caller may change its bounds or corners
        // without affecting other views.
        val gradientDrawable = GradientDrawable()
        val colors1 = intArrayOf(Color.parseColor("#FFE5EC"),Color.parseColor("#FFE5EC"), Color.parseColor("#FDA0B7"))
        val colors2 = intArrayOf(Color.parseColor("#A3B18A"), Color.parseColor("#667B62"), Color.parseColor("#344E41"))
        val colors3 = intArrayOf(Color.parseColor("#E0B1CB"), Color.parseColor("#967CA8"), Color.parseColor("#5E548E"))
        val colors4 = intArrayOf(Color.parseColor("#CAF0F8"), Color.parseColor("#6CA7C0"), Color.parseColor("#1A668E"))
        val colors5 = intArrayOf(Color.parseColor("#FFBA08"), Color.parseColor("#EA6504"), Color.parseColor("#DC2F02"))
        val colors6 = intArrayOf(Color.parseColor("#80B918"), Color.parseColor("#419C3B"), Color.parseColor("#007F5F"))

        // No orientation is set, so the drawable keeps GradientDrawable's default top-to-bottom
        // direction. For example, index 2 paints the three stops of colors3.
        gradientDrawable.colors = listOf(colors1, colors2, colors3,colors4, colors5, colors6)[index]
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        return gradientDrawable
    }
    fun createBounceAnimation(view: ImageView) : ObjectAnimator {
        // Moves the view up 80 pixels in an 800 ms leg, and REVERSE plays that leg back down.
        // Because it repeats forever, the caller must start it and cancel it when the view goes
        // away.
        val bounceAnimation = ObjectAnimator.ofFloat(view, "translationY", 0f, -80f)
        bounceAnimation.duration = 800
        bounceAnimation.startDelay = 200
        bounceAnimation.repeatCount = ObjectAnimator.INFINITE
        bounceAnimation.repeatMode = ObjectAnimator.REVERSE
        bounceAnimation.interpolator = BounceInterpolator()
        return bounceAnimation
    }
    fun createDelayedBounceAnimation(view: ImageView) : ObjectAnimator {
        // This matches createBounceAnimation except for its 400 ms start delay, so two views
        // started together bounce 200 ms apart.
        val bounceAnimation = ObjectAnimator.ofFloat(view, "translationY", 0f, -80f)
        bounceAnimation.duration = 800
        bounceAnimation.startDelay = 400
        bounceAnimation.repeatCount = ObjectAnimator.INFINITE
        bounceAnimation.repeatMode = ObjectAnimator.REVERSE
        bounceAnimation.interpolator = BounceInterpolator()
        return bounceAnimation
    }

    fun getImagePickedDir(context: Context): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the fixed
        // path is used. The folder itself is not created here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                externalFilesDir.absolutePath + "/imagePicked"
            } else {
                "/storage/emulated/0/Android/data/" + context.packageName + "/imagePicked"
            }
        } else {
            "/storage/emulated/0/Android/data/" + context.packageName + "/imagePicked"
        }
    }
    fun getBackgroundDir(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                externalFilesDir.absolutePath + "/Background"
            } else {
                "/storage/emulated/0/Android/data/" + context.packageName + "/Background"
            }
        } else {
            "/storage/emulated/0/Android/data/" + context.packageName + "/Background"
        }
    }
    /**
     * Before Q, the fallback here includes a files segment, matching where
     * getExternalFilesDir(null) puts app files. The fallback for Q and later does not include it.
     */
    fun getThemeDownloadDir(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                externalFilesDir.absolutePath + "/themeDownLoad"
            } else {
                "/storage/emulated/0/Android/data/" + context.packageName + "/themeDownLoad"
            }
        } else {
            "/storage/emulated/0/Android/data/" + context.packageName + "/files/themeDownLoad"
        }
    }
    // Paths inside the local background folder are used as they are, others are relative to the theme server
    fun resolveThemeUrl(context: Context, link: String): String {
        // The background folder is worked out again on each call, and the prefix test is
        // case-sensitive. A link such as "/themes/a.png" that is not under that folder is appended
        // directly to the server base, with no separator added.
        val backgroundDir = getBackgroundDir(context)
        if (!link.startsWith(backgroundDir, ignoreCase = false)) {
            return "https://assets.example$link"
        }
        return link
    }
    fun getExternalRootDir(context: Context): String {
        // Unlike the folder builders, this returns the base directory itself. On Q and later with
        // storage unavailable, it falls back to the shared storage root rather than the package
        // folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                externalFilesDir.absolutePath
            } else {
                "/storage/emulated/0"
            }
        } else {
            // Before Q the root is built from the public storage directory plus the package's data
            // folder, with no files segment.
            Environment.getExternalStorageDirectory().toString() + "/Android/data/" + context.packageName
        }
    }

    fun loadFont(app: GlobalApp, path: String): Typeface {
        return Typeface.createFromAsset(
            app.assets,
            path
        )
    }

    // Expects a bare file extension such as "mp4"
    fun isVideoFile(path: String): Boolean {
        // Lowercasing with the English locale lets "MOV" match "mov" on any device language,
        // including ones with special casing rules.
        val videoExtensions = arrayOf("mp4", "avi", "mkv", "mov", "wmv")
        return path.lowercase(Locale.ENGLISH) in videoExtensions
    }

    fun listImagePicked(context: Context): ArrayList<String> {
        val imageUris = ArrayList<String>()
        val imageDir = File(getImagePickedDir(context))
        // listFiles returns null when the folder does not exist or cannot be read, and that case
        // yields an empty list.
        val files = imageDir.listFiles()
        if (files != null) {
            if (files.size > 1) {
                // Sorting by descending lastModified puts the newest file first.
                files.sortWith(Comparator { file1: File, file2: File ->
                    java.lang.Long.compare(
                        file2.lastModified(), file1.lastModified()
                    )
                })
            }
            for (file in files) {
                val uri = Uri.fromFile(file)
                imageUris.add(uri.toString())
            }
        }
        return imageUris
    }

    fun listBackgrounds(context: Context): ArrayList<String> {
        val imageUris = ArrayList<String>()
        val imageDir = File(getBackgroundDir(context))
        // This is the same listing as listImagePicked, run on the background folder.
        val files = imageDir.listFiles()
        if (files != null) {
            if (files.size > 1) {
                files.sortWith(Comparator { file1: File, file2: File ->
                    java.lang.Long.compare(
                        file2.lastModified(), file1.lastModified()
                    )
                })
            }
            for (file in files) {
                val uri = Uri.fromFile(file)
                imageUris.add(uri.toString())
            }
        }
        return imageUris
    }

    fun listAssetFiles(dirPath: String): ArrayList<String> {
        val fileNames = ArrayList<String>()
        // An empty path returns early because AssetManager.list("") would list the asset root.
        if (dirPath.isEmpty()) {
            return fileNames
        }
        try {
            val assetManager = GlobalApp.instance.assets
            val files = assetManager.list(dirPath)
            if (files != null && files.isNotEmpty()) {
                for (i in files.indices) {
                    val filePath = "file:///android_asset/$dirPath/${files[i]}"
                    fileNames.add(filePath)
                }
            }
        } catch (_: IOException) {
            // Nothing is added before list() returns, so a failure here yields an empty list.
            return fileNames
        }
        return fileNames
    }

    fun listFilesInDir(dirPath: String): ArrayList<String> {
        val fileNames = ArrayList<String>()
        if (dirPath.isEmpty()) {
            return fileNames
        }
        try {
            val dir = File(dirPath)
            // File.list returns null for a missing or unreadable directory, which gives an empty
            // result. Names come back in no guaranteed order.
            val files = dir.list()
            if (files != null && files.isNotEmpty()) {
                for (i in files.indices) {
                    val name = files[i]
                    // Entries whose names start with this prefix are left out, and the match is
                    // case-sensitive.
                    if (name.startsWith("sound13", ignoreCase = false)) {
                        continue
                    } else {
                        val filePath = "$dirPath/${files[i]}"
                        fileNames.add(filePath)
                    }
                }
            }
        } catch (_: IOException) {
            return fileNames
        }
        return fileNames
    }

    fun formatDuration(duration: Int): String {
        // The input is in milliseconds and is cut to whole seconds. For example, 3725000 gives
        // 3725 s, which is 5 s and 62 min, so 1 h 2 min and "1:02:05". 65000 gives "1:05", with
        // the minutes left unpadded.
        val totalSeconds = duration / 1000
        val seconds = totalSeconds % 60
        val totalMinutes = totalSeconds / 60
        return if (totalMinutes >= 60) {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            "$hours:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
        } else {
            "$totalMinutes:${if (seconds < 10) "0$seconds" else seconds}"
        }
    }


    @SuppressLint("ServiceCast")
    fun vibrateIfEnabled(context: AppCompatActivity) {
        // The key is read straight from prefs with a default of true, so vibration stays on until
        // false is stored.
        val vibrationEnabled = AppUtils.preferences.prefs.getBoolean("ON_OFF_VIBRATION", true)
        if (!vibrationEnabled) {
            return
        }
        // On S and later the default vibrator comes from VibratorManager; O to R use Vibrator with
        // a one-shot effect; older releases use the plain duration call. Each path vibrates for
        // 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100L)
        }
    }


    /**
     * Opens the system details screen for the given package. Going through the launcher lets the
     * caller's result callback run when the user returns.
     */
    fun openAppSettings(context: Context, packageName: String, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        launcher.launch(intent)
    }


}

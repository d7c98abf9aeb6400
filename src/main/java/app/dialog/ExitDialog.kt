/*
 * Asks the user to confirm leaving, in a dialog sized to 85% of the display width that may show a
 * native ad. onCreate inflates the layout and styles the window. It loads the ad into frameRoot
 * only when the network is up and the remote flag Native_exit is true. AdStatusListener reads
 * mBinding and activity from this dialog, so mBinding is assigned before the load starts.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import adloader.NativeAdLoader
import ads.RemoteAdConfig
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonPairBinding
import com.belvarex.themes.dialercolor3.R
import download.model.isNetworkAvailable

class ExitDialog(
    val activity: Activity,
    val onExit: () -> Unit,
) : Dialog(activity) {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ButtonPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_exit, null, false)
        setContentView(mBinding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes?.windowAnimations = R.style.AnimationDialog

        window?.attributes?.let { params ->

            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val scaleFactor = 0.85
            // Example: a 720-pixel-wide display gives 720 * 0.85 = 612 pixels after truncation to
            // Int.
            params.width = (width * scaleFactor).toInt()
        }

        // A failed remote config lookup counts as "ad disabled"
        val nativeAdEnabled = activity.isNetworkAvailable() && try {
            // The initialized check short-circuits, so remoteConfig is not read before setup.
            RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("Native_exit")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (nativeAdEnabled) {
            NativeAdLoader.getInstance()
                .loadNativeAd(
                    activity,
                    "YOUR_EXIT_NATIVE_AD_UNIT_ID",
                    R.layout.layout_native_loading,
                    mBinding.frameRoot,
                    mBinding.includedLoading.shimmerFrameLayout,
                    AdStatusListener(this)
                )
        } else {
            // Empties the ad container so nothing is shown there when no ad is requested.
            mBinding.frameRoot.removeAllViews()
        }



        // Continue runs onExit before closing, while Cancel only closes.
        mBinding.btnContinue.setOnClickListener {
            onExit.invoke()
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}

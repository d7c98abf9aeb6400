/*
 * Shows a non-cancelable dialog that ends in a success state, optionally with a native ad.
 * onCreate sizes the window to 85% of the display width. It loads an ad into frameRoot only when
 * the network is up and the remote flag Native_loading is true. LoadingAdListener then reveals the
 * success view and close button, while the no-ad branch reveals them immediately.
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
import app.databinding.SuccessBaseBinding
import com.belvarex.themes.dialercolor3.R
import download.model.isNetworkAvailable
import util.SafeClickListener
import util.ShimmerUtil

class LoadingDialog(
    val activity: Activity,
) : Dialog(activity) {
    lateinit var mBinding: SuccessBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close it, so the close button is the only dismiss
        // path in this class.
        setCancelable(false)

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_loading, null, false)
        setContentView(mBinding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes?.windowAnimations = R.style.AnimationDialog

        window?.attributes?.let { params ->

            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val scaleFactor = 0.85
            // For instance, a 720-pixel display width gives 612 pixels.
            params.width = (width * scaleFactor).toInt()
        }

        // A failed remote config lookup counts as "ad disabled"
        val nativeAdEnabled = activity.isNetworkAvailable() && try {
            RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("Native_loading")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (nativeAdEnabled) {
            NativeAdLoader.getInstance()
                .loadNativeAd(
                    activity,
                    "YOUR_LOADING_NATIVE_AD_UNIT_ID",
                    R.layout.layout_native_loading,
                    mBinding.frameRoot,
                    mBinding.includedLoading.shimmerFrameLayout,
                    LoadingAdListener(this)
                )
        } else {
            // Mirrors the listener's end state so the dialog still becomes closable with no ad.
            mBinding.frameRoot.removeAllViews()
            ShimmerUtil.show(mBinding.lottieSuccess)
            mBinding.tvStateAds.text = "Success"
            ShimmerUtil.show(mBinding.imvClose)
        }

        mBinding.imvClose.setOnClickListener(SafeClickListener {
            dismiss()
        })
    }
}

package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import ads.RemoteAdConfig
import com.belvarex.themes.dialercolor3.R
import app.databinding.SuccessBaseBinding as DialogLoadingBinding
import extensions.OnViewClickListener
import extensions.showView
import network.ConnectionUtil

class LoadingDialog(
    val activity: Activity,
) : Dialog(activity) {
    lateinit var mBinding: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps do nothing, so imvClose is the only way to close.
        setCancelable(false)

        // The binding must exist before LoadingAdListener can receive a callback.
        mBinding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes?.windowAnimations = R.style.AnimationDialog

        window?.attributes?.let { params ->

            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val scaleFactor = 0.85
            // Width is 85% of the screen, so 720 px gives 612.
            params.width = (width * scaleFactor).toInt()
        }

        // A failed remote config lookup counts as "ad disabled"
        val nativeAdEnabled = ConnectionUtil.isNetworkAvailable(activity) && try {
            // Checking initialized first keeps remoteConfig from being read before it is set up.
            RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("Native_loading")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (nativeAdEnabled) {
            adloader.NativeAdLoader.getInstance()
                .loadNativeAd(
                    activity,
                    "YOUR_LOADING_NATIVE_AD_UNIT_ID",
                    R.layout.layout_native_loading,
                    mBinding.frameRoot,
                    mBinding.includedLoading.shimmerLayout,
                    LoadingAdListener(this)
                )
        } else {
            // With no ad, the dialog goes straight to the success state so it can still be closed.
            mBinding.frameRoot.removeAllViews()
            showView(mBinding.lottieSuccess)
            mBinding.tvStateAds.text = "Success"
            showView(mBinding.imvClose)
        }

        mBinding.imvClose.setOnClickListener(OnViewClickListener {
            dismiss()
        })
    }
}

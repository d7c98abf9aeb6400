/*
 * Holds process-wide slots for native ads and one full-screen ad, plus two listeners that loaders
 * notify after filling a slot. loadSetThemeAd fills the set-theme slot when remote config and
 * connectivity allow. showOrClearAd empties an ad container when no native ad is wanted or the
 * device is offline.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.belvarex.themes.dialercolor3.R
import adloader.NativeAdLoader
import download.model.isNetworkAvailable
import admodel.FullScreenAd
import admodel.NativeAd
import adcallback.AdCallback

object AdHolder {
    /**
     * Each ad stays referenced from this singleton until its field is reset or overwritten; the
     * annotation only silences the lint warning about it.
     */
    @JvmField
    @SuppressLint("StaticFieldLeak")
    var languageAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var onboardingLastPageAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var languageClickAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var onboardingAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var permissionAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var setThemeAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var exitAd: NativeAd? = null

    @JvmField
    @SuppressLint("StaticFieldLeak")
    var onboardingFullScreenAd: NativeAd? = null

    @JvmField
    var fullScreenAd: FullScreenAd? = null

    /**
     * Shared by loadSetThemeAd and OnboardingAdCallback, so a call alone does not say which slot
     * changed.
     */
    @JvmField
    var nativeAdListener: AdEventListener? = null

    @JvmField
    var exitAdListener: AdEventListener? = null

    @JvmStatic
    fun showOrClearAd(activity: AppCompatActivity, adFrameLayout: FrameLayout, nativeAd: Boolean) {
        if(activity.isNetworkAvailable()){
            if(nativeAd){
                NativeAdLoader.getInstance()
                    .load(activity, "")
            }else{
                adFrameLayout.removeAllViews()
            }
        }else{
            adFrameLayout.removeAllViews()
        }
    }

     @JvmStatic
     fun loadSetThemeAd(activity: Activity) {
         // Cleared first, so a disabled flag, no network or a failed load leaves the slot null
         // instead of holding the previous ad.
         setThemeAd = null
         if (RemoteAdConfig.isNativeSetThemeEnabled() && activity.isNetworkAvailable()) {
             val callback = object : AdCallback() {
                 override fun onNativeAdLoaded(ad: NativeAd) {
                     setThemeAd = ad
                     nativeAdListener?.onAdLoaded()
                 }

                 override fun onAdFailedToLoad(error: LoadAdError) {
                     nativeAdListener?.onAdFailed()
                 }
             }
             NativeAdLoader.getInstance()
                 .load(activity, "", R.layout.layout_native_set_theme, callback)
         }
     }


}

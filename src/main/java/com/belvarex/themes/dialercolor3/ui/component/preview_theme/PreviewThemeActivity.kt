/*
 * Plays a mock incoming call for a chosen theme: a video or image background, avatar and call
 * icons, a ringtone from the app's music folder, an optional blinking torch and two bouncing call
 * buttons. initViews reads the theme from the intent and starts all of these. stopPreviewEffects
 * halts the ringtone, torch and video, and runs from onPause, onStop and onDestroy; onResume
 * restarts only the video surfaces. The activity also registers as the exit native ad listener and
 * shows that ad when remote config allows.
 */
package com.belvarex.themes.dialercolor3.ui.component.preview_theme

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import app.data.entity.AppliedTheme
import ads.AdEventListener
import ads.AdHolder
import ads.ExitAdCallback
import ads.RemoteAdConfig
import app.applytheme.ApplyThemeIntents
import app.base.BaseActivity
import databinding.PreviewThemeBinding
import app.dialog.LoaderDialog
import app.settings.AppUtils
import adloader.NativeAdLoader
import download.model.isNetworkAvailable
import util.ShimmerUtil
import video.VideoPreparedListener
import java.io.IOException
import kotlin.random.Random

class PreviewThemeActivity : BaseActivity<PreviewThemeBinding>(), AdEventListener {

    var ringtonePlayer: MediaPlayer? = null
    var cameraManager: CameraManager? = null
    var cameraId: String = ""
    /**
     * Torch phase: initialFlashMode (0) is off and 1 is on; flashRunnable flips between them.
     */
    var torchState = initialFlashMode
    var allowAnimator: ObjectAnimator? = null
    var denyAnimator: ObjectAnimator? = null

    val handler = Handler(Looper.getMainLooper())
    val flashRunnable = object : Runnable {
        // Reposts itself every 200 ms, so the torch is on for one tick and off for the next, a 400
        // ms blink, with a vibrate call each tick; it runs until stopPreviewEffects removes it.
        override fun run() {
            // Toggles the torch once per tick to make it blink
            if (torchState == initialFlashMode) {
                // An empty cameraId means no camera was found, so torch calls are skipped.
                // A camera held by another app or gone makes the call throw; the tick goes on.
                if (cameraId.isNotEmpty()) runCatching { cameraManager?.setTorchMode(cameraId, true) }
                torchState = 1
            } else if (torchState == 1) {
                if (cameraId.isNotEmpty()) runCatching { cameraManager?.setTorchMode(cameraId, false) }
                torchState = initialFlashMode
            }
            handler.postDelayed(this, 200)
            AppUtils.vibrateIfEnabled(this@PreviewThemeActivity)
        }
    }

    override fun getLayoutId() = R.layout.activity_preview_theme

    override fun initViews() {
        ringtonePlayer = MediaPlayer()
        LoaderDialog.prepareLoader(this)
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        // An empty id list makes get(0) throw, and a failing camera service throws too; both leave
        // cameraId empty so torch calls are skipped.
        cameraId = try {
            cameraManager?.cameraIdList?.get(0).orEmpty()
        } catch (e: Exception) {
            ""
        }

        // API 33 and above go through ApplyThemeIntents; older versions read the parcelable
        // directly. With no theme, no background, ringtone or flash is set up.
        val applyDto: AppliedTheme? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApplyThemeIntents.getApplyThemeDto(intent)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO")
        }
        intent.extras?.getString("TYPE_LOAD_THEME_ENTITY")
        applyDto?.let { applyThemeDto ->
            if (applyThemeDto.isTypeVideo) {
                ShimmerUtil.show(binding.playerView)
                ShimmerUtil.hide(binding.imgBackground)
                applyThemeDto.pathTheme?.let { videoUrl ->
                    LoaderDialog.showLoader()
                    ShimmerUtil.show(binding.videoView)
                    binding.videoView.setVideoURI(videoUrl.toUri())
                    binding.videoView.setOnPreparedListener(
                        VideoPreparedListener(this)
                    )
                    binding.videoView.start()
                }
            } else {
                ShimmerUtil.hide(binding.playerView)
                ShimmerUtil.show(binding.imgBackground)
                Glide.with(this).load(applyThemeDto.pathTheme)
                    .placeholder(R.drawable.bgr_samsung).into(binding.imgBackground)
            }
            Glide.with(this).load(applyThemeDto.pathThemeAvatar).placeholder(R.drawable.avatar_default)
                .into(binding.imgAvatar)
            Glide.with(this).load(applyThemeDto.pathIconCallDecline)
                .placeholder(R.drawable.icon_call_demo_decline).into(binding.iconDeny)
            Glide.with(this).load(applyThemeDto.pathIconCallAccept)
                .placeholder(R.drawable.icon_call_demo_accpet).into(binding.iconAllow)
            val musicFolder =
                getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString()
            // A random file from the music folder is only the default; a saved PATH_RINGTONE wins.
            // With three files, randomIndex is 0, 1 or 2. An empty folder skips the ringtone even
            // if a path is saved.
            val songList = AppUtils.listFilesInDir(musicFolder)
            if (songList.isNotEmpty()) {
                val randomIndex = Random.nextInt(songList.size)
                val defaultPath = songList[randomIndex]
                val ringtonePath = AppUtils.preferences.prefs.getString("PATH_RINGTONE", defaultPath).orEmpty()

                if (ringtonePath.isNotEmpty()) {
                    // Replaces the player made at the top of initViews with a fresh one before
                    // setting the source.
                    ringtonePlayer?.apply {
                        stop(); release(); ringtonePlayer = MediaPlayer()
                    }
                    // A bad source is logged and the next block still runs; prepare then throws
                    // and is caught as well.
                    try {
                        ringtonePlayer?.setDataSource(this, ringtonePath.toUri())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        ringtonePlayer?.prepare()
                        ringtonePlayer?.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The blink starts 200 ms later, and only when the flash setting is on.
            if (AppUtils.preferences.readBoolean("ON_OFF_FLASH", false)) {
                handler.postDelayed(flashRunnable, 200)
            }
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        allowAnimator = AppUtils.createBounceAnimation(binding.iconAllow)
        denyAnimator = AppUtils.createDelayedBounceAnimation(binding.iconDeny)
        allowAnimator?.start()
        denyAnimator?.start()

        AdHolder.exitAdListener = this
        // Clearing the cached ad makes the loadNativeAd call below hide the frame until onAdLoaded
        // runs it again.
        AdHolder.exitAd = null
        // Remote config can throw before it is ready; initialized is checked first and any
        // exception counts as disabled.
        val isNativeSetTheme = try {
            RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig.getBoolean("native_preview")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isNativeSetTheme && isNetworkAvailable()) {
            NativeAdLoader.getInstance().load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.layout_native_set_theme,
                ExitAdCallback()
            )
        }
        loadNativeAd()
    }

    fun stopPreviewEffects() {
        // Nulling the player after release makes the later calls from onStop and onDestroy skip
        // it.
        ringtonePlayer?.apply {
            stop()
            release()
            ringtonePlayer = null
        }
        handler.removeCallbacks(flashRunnable)
        try {
            // Turns the torch off even mid-blink and resets the phase; a camera error is only
            // logged.
            if (cameraId.isNotEmpty()) cameraManager?.setTorchMode(
                cameraId, false
            )
            torchState = initialFlashMode
        } catch (e: Exception) {
            Log.d("!!!!!", "onPause: ")
        }
        // Pairs with onResume, which resumes the GL surface and the video view.
        binding.playerView.onPause()
        binding.videoView.pause()
    }

    fun loadNativeAd() {
        if (isNetworkAvailable() && RemoteAdConfig.isNativeSetThemeEnabled()) {
            val nativeAd = AdHolder.exitAd
            if (nativeAd != null) {
                ShimmerUtil.show(binding.frAds)

                NativeAdLoader.getInstance().showNativeAd(
                    this, nativeAd, binding.frAds, binding.layoutNativeAd.shimmerLayout
                )
            } else {
                // INVISIBLE keeps the frame's space in the layout, so nothing shifts when an ad
                // appears.
                binding.frAds.visibility = View.INVISIBLE
            }
        } else {
            binding.frAds.visibility = View.INVISIBLE
        }
    }

    override fun onAdFailed() {
        if (AdHolder.exitAd != null) {
            ShimmerUtil.show(binding.frAds)
        } else {
            binding.frAds.visibility = View.INVISIBLE
        }
    }

    override fun onAdLoaded() {
        loadNativeAd()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPreviewEffects()
        if (AdHolder.exitAdListener === this) AdHolder.exitAdListener = null
        // Listeners are removed before cancel so cancelling does not fire their callbacks.
        allowAnimator?.removeAllListeners()
        allowAnimator?.cancel()
        denyAnimator?.removeAllListeners()
        denyAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        stopPreviewEffects()
    }

    override fun onResume() {
        super.onResume()
        val surfaceView = binding.playerView.videoSurfaceView
        // Only a GL-backed surface has an onResume to call; other surface types are left alone.
        if (surfaceView is GLSurfaceView) {
            surfaceView.onResume()
        }

        binding.videoView.resume()
    }

    override fun onStop() {
        super.onStop()
        stopPreviewEffects()
    }

    companion object {
        const val initialFlashMode = 0
    }
}

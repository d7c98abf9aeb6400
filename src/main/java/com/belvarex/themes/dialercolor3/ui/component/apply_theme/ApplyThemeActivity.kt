/*
 * Shows a call-screen theme passed in the intent and lets the user apply it. initViews builds the
 * players, starts the accept and decline bounce animations, reads the theme and hands it to
 * loadTheme. loadTheme plays a video background through ExoPlayer or loads an image through Glide,
 * then loads the icons and avatar. The nested callback classes take this activity and act on its
 * binding, loader and themeDto. Pausing or stopping releases the MediaPlayer and pauses ExoPlayer,
 * and onDestroy releases everything.
 */
package com.belvarex.themes.dialercolor3.ui.component.apply_theme

import app.data.Hosts
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.applytheme.FinishOrDismissClickListener
import app.applytheme.ApplyThemeButtonListener
import app.applytheme.ApplyThemeDismissListener
import app.applytheme.HiltBaseActivity
import applytheme.saveTheme
import databinding.ActivityApplyThemeBinding
import app.dialog.LoaderDialog
import app.dialog.LoadingDialog
import app.dialog.NoNetworkDialog
import app.settings.AppUtils
import app.settings.getFileName
import app.data.entity.AppliedTheme
import app.data.entity.IconCall
import app.theme.edit.DeepEditPlayerListener
import ads.AdHolder
import adcallback.AdCallback
import admodel.NativeAd
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.ads.LoadAdError
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity
import dagger.hilt.android.AndroidEntryPoint
import download.model.isNetworkAvailable
import util.ShimmerUtil
import java.io.File

@AndroidEntryPoint
class ApplyThemeActivity : HiltBaseActivity<ActivityApplyThemeBinding>() {
    private val viewModel: ApplyViewModel by viewModels()
    /**
     * Created in initViews but released and set to null by releasePlayer, so after the first pause
     * it stays null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Video background player, bound to playerView and kept alive across pause and resume until
     * onDestroy.
     */
    private var player: ExoPlayer? = null
    private var allowAnimator: ObjectAnimator? = null
    private var denyAnimator: ObjectAnimator? = null
    @JvmField
    var themeDto: AppliedTheme? = null
    @JvmField
    var noInternetDialog: NoNetworkDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_theme
    }

    override fun initViews() {
        ShimmerUtil.show(binding.playerView)
        mediaPlayer = MediaPlayer()
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        LoaderDialog.prepareLoader(this)
        ShimmerUtil.hide(binding.imgPreview)
        ShimmerUtil.hide(binding.imgDeepEdit)
        ShimmerUtil.hide(binding.imgRingtone)
        allowAnimator = AppUtils.createBounceAnimation(binding.iconAllow)
        denyAnimator = AppUtils.createDelayedBounceAnimation(binding.iconDeny)
        allowAnimator?.start()
        denyAnimator?.start()
        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // untyped form.
        themeDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO", AppliedTheme::class.java)
        } else {
            intent.getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO")
        }
        Log.e("TAG", "initViews: $themeDto")
        noInternetDialog = NoNetworkDialog(this) {}
        // With no theme extra nothing is rendered and the layout placeholders stay visible.
        themeDto?.let {
            loadTheme(it)
        }
        // The loading dialog appears only when online, and ApplyThemeDismissListener reacts to its
        // dismissal.
        if (isNetworkAvailable()) {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.show()
            loadingDialog.setOnDismissListener(ApplyThemeDismissListener(this))
        }

    }


    override fun initData() {
        binding.btnAction.setOnClickListener(FinishOrDismissClickListener(this, 0))
        binding.btnApply.setOnClickListener(ApplyThemeButtonListener(this, 0))
    }

    /**
     * Switches the apply button to its applied background and label, once OnThemeApplied has saved
     * the theme.
     */
    fun showApplied() {
        binding.btnApply.setBackgroundResource(R.drawable.bgr_button_avt_applied)
        binding.btnApply.setText(R.string.applied)
    }

    /**
     * ExoPlayer is only paused here, so onResume can call play again, while the MediaPlayer is
     * fully released.
     */
    fun releasePlayer() {
        mediaPlayer?.run {
            stop()
            release()
            mediaPlayer = null
        }
        // Pauses the video surface, and onResume resumes it when that surface is a GLSurfaceView.
        binding.playerView.onPause()
        player?.pause()
    }

    fun loadTheme(themeDto: AppliedTheme) {
        if (themeDto.isTypeVideo) {
            ShimmerUtil.show(binding.playerView)
            ShimmerUtil.hide(binding.imgBackground)
            val url =
                Hosts.url("https://cdn.example${themeDto.pathTheme}")
            // Khởi tạo ExoPlayer
            if (url != null) {
                LoaderDialog.showLoader()
                val videoUri = Uri.parse(url)
                val mediaItem = MediaItem.Builder().setUri(videoUri).build()
                player?.apply {
                    // Stopping and clearing first makes a repeated loadTheme drop the previous
                    // video before the new item is prepared.
                    stop()
                    clearMediaItems()
                    setMediaItem(mediaItem)
                    prepare()
                    // REPEAT_MODE_ONE loops the single video endlessly, and playWhenReady starts
                    // it once buffering allows.
                    repeatMode = Player.REPEAT_MODE_ONE
                    playWhenReady = true
                }
                player?.addListener(DeepEditPlayerListener(this))
            }
        } else {
            ShimmerUtil.hide(binding.playerView)
            ShimmerUtil.show(binding.imgBackground)
            // A null pathTheme leaves the background unloaded, and otherwise the path goes through
            // AppUtils.resolveThemeUrl and then Hosts.url.
            themeDto.pathTheme?.let {
                Glide.get(this).requestManagerRetriever.get(this).load(
                    Hosts.url(AppUtils.resolveThemeUrl(
                        this,
                        it
                    ))
                ).placeholder(R.drawable.bgr_samsung).into(binding.imgBackground)
            }
        }
        // IconCall is built with -1 and only its two icon paths are read back.
        val icon = IconCall(-1, themeDto.pathIconCallDecline, themeDto.pathIconCallAccept)
        Glide.get(this).requestManagerRetriever.get(this).load(icon.pathIconCallDecline)
            .placeholder(R.drawable.icon_call_demo_decline).into(binding.iconDeny)
        Glide.get(this).requestManagerRetriever.get(this).load(icon.pathIconCallAccept)
            .placeholder(R.drawable.icon_call_demo_accpet).into(binding.iconAllow)
        // The avatar is loaded only when the theme has a path for it, and otherwise the layout's
        // existing image stays.
        themeDto.pathThemeAvatar?.let {
            Glide.get(this).requestManagerRetriever.get(this).load(it)
                .placeholder(R.drawable.avatar_default).into(binding.imgAvatar)
        }
    }

    /**
     * Stores a loaded native ad in AdHolder, and on failure hides frAds with INVISIBLE so its
     * layout space is kept.
     */
    class AdLoadCallback(private val activity: ApplyThemeActivity) : AdCallback() {
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            AdHolder.setThemeAd = nativeAd
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            activity.binding.frAds.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs when applying fails: it deletes any background file saved under fileName, shows a retry
     * toast and hides the loader.
     */
    class OnApplyError(private val activity: ApplyThemeActivity, private val fileName: String) :
        () -> Unit {
        override fun invoke() {
            val backgroundPath = "${AppUtils.getBackgroundDir(activity)}/${getFileName(fileName)}"
            if (File(backgroundPath).exists()) {
                File(AppUtils.getBackgroundDir(activity), getFileName(fileName)).delete()
            }
            getFileName(fileName)
            Toast.makeText(
                activity,
                activity.getString(R.string.error_try_again),
                Toast.LENGTH_SHORT
            ).show()
            LoaderDialog.hideLoader(activity)
        }
    }

    /**
     * Runs when applying succeeds: it points the theme at its downloaded file and stores it in
     * preferences and through the view model. It then marks the button applied and opens
     * PreviewThemeActivity with the updated theme.
     */
    class OnThemeApplied(private val activity: ApplyThemeActivity, private val fileName: String) :
        () -> Unit {
        override fun invoke() {
            val backgroundPath =
                "${AppUtils.getThemeDownloadDir(activity)}/${getFileName(fileName)}"

            // pathTheme is rewritten before saving, so both stored copies and the forwarded extra
            // hold the local file URI rather than the remote path.
            activity.themeDto?.pathTheme = Uri.fromFile(File(backgroundPath)).toString()
            AppUtils.preferences.saveThemeApplied(activity.themeDto!!)
            activity.viewModel.saveTheme(activity.themeDto!!)
            activity.showApplied()
            LoaderDialog.hideLoader(activity)
            val intent = Intent(activity, PreviewThemeActivity::class.java)
            intent.putExtra("KEY_INTENT_THEME_APPLY_DTO", activity.themeDto)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.run {
            stop()
            release()
            mediaPlayer = null
        }
        // Clearing and releasing, then nulling the field, frees the decoder, and later safe calls
        // become no-ops.
        player?.clearMediaItems()
        player?.release()
        player = null
        // Listeners are removed before cancel, because cancel notifies attached listeners of
        // cancel and end.
        allowAnimator?.removeAllListeners()
        allowAnimator?.cancel()
        denyAnimator?.removeAllListeners()
        denyAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * Undoes releasePlayer's pause, but the released MediaPlayer is not recreated here.
     */
    override fun onResume() {
        super.onResume()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        player?.play()
    }

    /**
     * Stop follows pause, so this second releasePlayer finds mediaPlayer already null and only
     * pauses again.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * Registered while the activity is constructed, as result launchers must be registered before
     * it starts, and its result callback does nothing.
     */
    private val actionToOnboarding =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

}

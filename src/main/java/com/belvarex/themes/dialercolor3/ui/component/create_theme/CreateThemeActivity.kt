/*
 * Builds a call-screen theme from the user's saved AppliedTheme plus one item passed in the
 * intent, shows it, and lets the user preview, apply or download it. initViews loads the saved
 * theme into themeApplyDTO. Then, depending on the KEY_INTENT_SEE_MORE extra, it overwrites the
 * background path and the photo/video flags, the two call-button icon paths, or the avatar path.
 * onResume draws themeApplyDTO through bindTheme, so any change to that object shows on the next
 * resume. The nested DownloadSuccessAction and DownloadFailureAction are callbacks that write back
 * into this activity's themeApplyDTO, preferences, view model and loader after a download.
 * AdHolder's native-ad listener points at this activity until onDestroy.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme

import app.data.Hosts
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import ads.AdEventListener
import ads.AdHolder
import ads.RemoteAdConfig
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity
import app.data.entity.AppliedTheme
import app.data.entity.IconCall
import app.dialog.LoaderDialog
import app.settings.AppUtils
import app.settings.fileExists
import app.settings.getFileName
import databinding.ActivityApplyThemeBinding as ApplyThemeBinding
import download.model.isNetworkAvailable
import editor.ApplyClickListener
import app.theme.edit.DeepEditOrLanguageClickListener
import app.theme.edit.RingtoneOrBackClickListener
import app.theme.edit.PreviewOrShareClickListener
import editor.DeepEditResultCallback
import ui.choose.InjectableActivity
import util.ShimmerUtil
import video.VideoPreparedListener
import adloader.NativeAdLoader
import contract.StartActivityForResultContract
import timber.log.Timber
import java.io.File

class CreateThemeActivity : InjectableActivity<ApplyThemeBinding>(), AdEventListener {

    var mediaPlayer: MediaPlayer? = null
    override fun getLayoutId() = R.layout.activity_apply_theme
    var photoModel: PhotoModel? = null
    var allowAnimator: ObjectAnimator? = null
    var denyAnimator: ObjectAnimator? = null
    val viewModel: CreateViewModel by viewModels()
    /**
     * This is assigned in initViews from preferences. Reading it earlier, for example from a
     * download callback, throws UninitializedPropertyAccessException.
     */
    lateinit var themeApplyDTO : AppliedTheme

    companion object {
        const val DEFAULT_REQUEST: Int = 0
    }
    override fun initViews() {
        // The listener is registered before loadAds, so a later onAdLoaded or onAdFailed reaches
        // this activity and refreshes the ad container.
        AdHolder.nativeAdListener = this
        loadAds()
        themeApplyDTO = AppUtils.preferences.loadThemeApplied()
        mediaPlayer = MediaPlayer()
        LoaderDialog.prepareLoader(this)
        // API 33 added the typed getSerializableExtra. Older versions use the untyped call with a
        // safe cast, which gives null when the extra is missing or has another type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE", String::class.java)
        } else {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE") as? String
        }

        // toString() turns a null extra into "null", which matches no branch. In that case
        // themeApplyDTO keeps the values loaded from preferences.
        when (type.toString()) {
            "KEY_INTENT_SEE_MORE_BGR" -> {
                photoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("KEY_INTENT_PATH_BGR", PhotoModel::class.java)
                } else {
                    intent.getSerializableExtra("KEY_INTENT_PATH_BGR") as? PhotoModel
                }
                photoModel?.let {
                    Timber.tag("555").d("photoModel: $photoModel")
                    // The path is parsed as a Uri and only its path part is checked on disk. A
                    // plain path with no scheme parses to itself.
                    val file = File(Uri.parse(it.path).path.toString())
                    // The path is resolved in this order: the local file as given, then a copy in
                    // the theme download directory under the name getFileName returns, then a
                    // remote address built from the raw path.
                    if (file.exists()) {
                        themeApplyDTO.pathTheme = it.path
                    } else {
                        val downloadedPath = AppUtils.getThemeDownloadDir(this) + "/" + getFileName(it.path)
                        val downloadedFile = File(downloadedPath)
                        if (downloadedFile.exists()) {
                            themeApplyDTO.pathTheme = downloadedPath
                        } else {
                            themeApplyDTO.pathTheme = "https://cdn.example" +  it.path
                        }
                    }

                    // isTypePhoto and isTypeVideo are always set as opposites. bindTheme chooses the
                    // video or image view from isTypeVideo alone.
                    if (AppUtils.isVideoFile(it.type)) {
                        themeApplyDTO.isTypePhoto = false
                        themeApplyDTO.isTypeVideo = true
                    } else {
                        themeApplyDTO.isTypePhoto = true
                        themeApplyDTO.isTypeVideo = false
                    }
                }
            }
            "KEY_INTENT_SEE_MORE_ICON_CALL" -> {
                // This uses the same API-level split as above, with getParcelableExtra for the
                // Parcelable IconCall.
                val iconCall: IconCall? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("KEY_INTENT_PATH_ICON_CALL", IconCall::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("KEY_INTENT_PATH_ICON_CALL") as? IconCall
                }
                // A missing or wrongly typed extra sets both icon paths to null.
                themeApplyDTO.pathIconCallDecline = iconCall?.pathIconCallDecline
                themeApplyDTO.pathIconCallAccept = iconCall?.pathIconCallAccept
                // Only the icon and avatar branches call hideLoader here; the background branch
                // leaves the loader as it is.
                LoaderDialog.hideLoader(this)
            }
            "KEY_INTENT_SEE_MORE_AVATAR" -> {
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("KEY_INTENT_PATH_AVATAR", String::class.java)
                } else {
                    intent.getSerializableExtra("KEY_INTENT_PATH_AVATAR") as? String
                }
                // A missing extra is stored as the string "null", so pathThemeAvatar is never null
                // after this branch.
                themeApplyDTO.pathThemeAvatar = path.toString()
                LoaderDialog.hideLoader(this)
            }
        }
        // The animators are kept in fields so onDestroy can remove their listeners and cancel
        // them.
        allowAnimator = AppUtils.createBounceAnimation(binding.iconAllow)
        denyAnimator = AppUtils.createDelayedBounceAnimation(binding.iconDeny)
        allowAnimator?.start()
        denyAnimator?.start()
        AdHolder.loadSetThemeAd(this)
    }

    override fun setClickListeners() {
        binding.btnClose.setOnClickListener { onBackPressed() }
        binding.btnApply.setOnClickListener(ApplyClickListener(this))
        binding.btnLanguage.setOnClickListener(RingtoneOrBackClickListener(this, 0))
        binding.btnFeedback.setOnClickListener(DeepEditOrLanguageClickListener(this, 0))
        binding.btnShare.setOnClickListener(PreviewOrShareClickListener(this, 0))
    }

    /**
     * This switches the Apply button between the applied and not-applied drawable and label.
     * DownloadSuccessAction calls it with true.
     */
    fun updateApplyButton(isApplied: Boolean) {
        if (isApplied) {
            binding.btnApply.setBackgroundResource(R.drawable.bgr_button_avt_applied)
            binding.btnApply.setText(R.string.applied)
        } else {
            binding.btnApply.setBackgroundResource(R.drawable.bgr_button_avt_apply)
            binding.btnApply.setText(R.string.apply)
        }
    }

    /**
     * The preview receives themeApplyDTO as it stands. After a download that includes the local
     * file Uri that DownloadSuccessAction has just set.
     */
    fun openPreview() {
        val intent = Intent(this, PreviewThemeActivity::class.java)
        intent.putExtra("KEY_INTENT_THEME_APPLY_DTO", themeApplyDTO)
        startActivity(intent)
    }

    /**
     * This is registered in a property initializer, so it happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    val deepEditLauncher = this.registerForActivityResult(
        StartActivityForResultContract(),
        DeepEditResultCallback(this)
    )

    /**
     * The ad container is shown and the cached setThemeAd is handed to NativeAdLoader only when
     * the network is up, the remote flag allows native ads and an ad is cached. Otherwise the
     * container is hidden. onAdLoaded calls this again once an ad arrives.
     */
    fun loadAds() {
        if (isNetworkAvailable() && RemoteAdConfig.isNativeLanguageEnabled()) {
            if (AdHolder.setThemeAd != null ) {
                ShimmerUtil.show(binding.frAds)
                NativeAdLoader.getInstance().showNativeAd(this, AdHolder.setThemeAd, binding.frAds, binding.layoutLoading.shimmerContainer)
            } else {
                ShimmerUtil.hide(binding.frAds)
            }
        } else {
            ShimmerUtil.hide(binding.frAds)
        }
    }

    /**
     * The video branch shows videoView, hides the image and shows the loader while the video is
     * set up. The image branch hides playerView and shows the image through Glide. The icons and
     * the avatar are loaded in both cases.
     */
    fun bindTheme(theme: AppliedTheme) {
        if (theme.isTypeVideo) {
            val videoUri = theme.pathTheme
            Timber.tag("555").d("photoModel: $videoUri")
            ShimmerUtil.show(binding.videoView)
            ShimmerUtil.hide(binding.imgBackground)
            videoUri?.let {
                LoaderDialog.showLoader()
                // Both branches pass pathTheme through Hosts.url before parsing it, whether it
                // holds a local path, a file Uri or a remote path.
                binding.videoView.setVideoURI(Uri.parse(Hosts.url(it)))
                binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
                binding.videoView.start()
            }
        } else {
            val imageUri = theme.pathTheme
            // If pathTheme is null in photo mode, the background views are left unchanged.
            if (imageUri != null) {
                ShimmerUtil.hide(binding.playerView)
                ShimmerUtil.show(binding.imgBackground)
                Glide.with(this)
                    .load(Uri.parse(Hosts.url(imageUri)))
                    .placeholder(R.drawable.bgr_samsung)
                    .into(binding.imgBackground)
            }
        }
        // This IconCall only carries the two icon paths into the Glide calls below.
        val iconCall = IconCall(-1, theme.pathIconCallDecline, theme.pathIconCallAccept)
        Glide.with(this)
            .load(iconCall.pathIconCallDecline)
            .placeholder(R.drawable.icon_call_demo_decline)
            .into(binding.iconDeny)
        Glide.with(this)
            .load(iconCall.pathIconCallAccept)
            .placeholder(R.drawable.icon_call_demo_accpet)
            .into(binding.iconAllow)
        // The avatar is loaded only when pathThemeAvatar is non-null. After the avatar branch of
        // initViews it is at least the string "null".
        theme.pathThemeAvatar?.let {
            Glide.with(this).load(Uri.parse(it))
                .placeholder(R.drawable.avatar_default)
                .into(binding.imgAvatar)
        }
    }

    /**
     * This implements Function0 so it can be passed as a plain () -> Unit callback. It rewrites
     * pathTheme to a file Uri of the downloaded copy, saves it to preferences and adds it to the
     * view model. Only then does it mark the button applied and open the preview, so the preview
     * receives the local path.
     */
    class DownloadSuccessAction(
        private val activity: CreateThemeActivity,
        private val url: String)
        : Function0<Unit> {
        override fun invoke() {
            val downloadedFilePath = AppUtils.getThemeDownloadDir(activity) + "/" + getFileName(url)
            activity.themeApplyDTO.pathTheme = Uri.fromFile(File(downloadedFilePath)).toString()
            AppUtils.preferences.saveThemeApplied(activity.themeApplyDTO)
            activity.viewModel.addTheme(activity.themeApplyDTO)
            activity.updateApplyButton(true)
            LoaderDialog.hideLoader(activity)
            Toast.makeText(
                activity,
                activity.getString(R.string.download_success),
                Toast.LENGTH_SHORT
            ).show()
            activity.openPreview()
        }
    }

    /**
     * If fileExists reports the url's file, this deletes the file of the same name in the
     * background directory. It then shows the retry toast and hides the loader. themeApplyDTO is
     * not touched.
     */
    class DownloadFailureAction(
        private val activity: CreateThemeActivity,
        private val url: String)
        : Function0<Unit> {
        override fun invoke() {
            if (activity.fileExists(url)) {
                val folder = AppUtils.getBackgroundDir(activity)
                File(folder, getFileName(url)).delete()
            }
            Toast.makeText(activity, activity.getString(R.string.error_try_again), Toast.LENGTH_SHORT)
                .show()
            LoaderDialog.hideLoader(activity)
        }
    }


    /**
     * A failed load hides the container only if no earlier ad is still cached in setThemeAd.
     */
    override fun onAdFailed() {
        if (AdHolder.setThemeAd != null) {
            ShimmerUtil.show(binding.frAds)
        } else {
            ShimmerUtil.hide(binding.frAds)
        }
    }

    override fun onAdLoaded() {
        loadAds()
    }

    /**
     * The activity finishes whether or not the network is available.
     */
    override fun onBackPressed() {
        if (isNetworkAvailable()) {
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check leaves in place a listener that a newer instance has already
        // registered.
        if (AdHolder.nativeAdListener === this) AdHolder.nativeAdListener = null
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        allowAnimator?.removeAllListeners()
        allowAnimator?.cancel()
        denyAnimator?.removeAllListeners()
        denyAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The player is released and nulled here. onResume does not recreate it, so later
        // lifecycle calls find null and skip this block.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        // This pauses playerView, which onResume resumes before rebinding.
        binding.playerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
        // Rebinding on every resume draws themeApplyDTO again, including changes made while
        // another activity was in front.
        bindTheme(themeApplyDTO)
    }


    override fun onStop() {
        super.onStop()
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
        // onStop repeats the release from onPause; after the first call the null check makes it a
        // no-op.
        binding.playerView.onPause()
    }
}

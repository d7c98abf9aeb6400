/*
 * Lets the user edit a call-screen theme. It reads an AppliedTheme from the launching intent and
 * previews its background as a looping video or an image, along with its accept and decline icons
 * and its avatar. It also offers a horizontal list of other call icons, which
 * LoadAllIconsCoroutine loads on the view model's ioScope and observeViewModel puts into the
 * adapter. Choosing an icon changes both the preview and the shared themeApplyDto, which the done,
 * avatar and background listeners reach through this activity. setupViews must run before
 * setupListeners, because iconCallAdapter is lateinit and setupListeners reads it.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme

import app.data.Hosts
import ui.adapters.IconCallAdapter
import ads.AdHolder
import ads.RemoteAdConfig
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.applytheme.ApplyThemeIntents
import com.bumptech.glide.Glide
import com.belvarex.themes.dialercolor3.R
import app.state.Resource
import contract.StartActivityForResultContract
import app.databinding.ActivityCreateThemeBinding
import app.dialog.LoaderDialog
import edit.PickAvatarClickListener
import ui.choose.InjectableActivity
import app.theme.edit.DeepEditPlayerListener
import edit.DoneClickListener
import edit.PickBackgroundClickListener
import app.theme.edit.LoadAllIconsCoroutine
import app.theme.edit.BackOrPolicyClickListener
import edit.PickerResultListener
import util.ShimmerUtil
import kotlinx.coroutines.launch
import app.data.entity.AppliedTheme
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.settings.AppUtils

class DeepEditActivity : InjectableActivity<ActivityCreateThemeBinding>() {
    companion object {
        const val DEFAULT_STATE = 0

    }


    /**
     * Created in setupViews and used only by stopMedia, which releases it and sets it to null, so
     * later pause or stop calls skip it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var videoPlayer: ExoPlayer? = null
    /**
     * Null when the intent carries no AppliedTheme; the previews then keep their placeholders, and
     * tapping an icon changes only the preview.
     */
    var themeApplyDto: AppliedTheme? = null
    private val viewModel: DeepEditViewModel by viewModels()


    private var allowIconAnimator: ObjectAnimator? = null
    private var denyIconAnimator: ObjectAnimator? = null
    private lateinit var iconCallAdapter: IconCallAdapter

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; results go to PickerResultListener.
     */
    val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResultContract(), PickerResultListener(this)
        )

    override fun getLayoutId(): Int {
        return R.layout.activity_create_theme
    }

    override fun setupViews() {
        AdHolder.showOrClearAd(this, binding.frBanner, RemoteAdConfig.isBannerAllEnabled())

        mediaPlayer = MediaPlayer()
        videoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = videoPlayer

        LoaderDialog.prepareLoader(this)

        // From API 33 the extra is read through ApplyThemeIntents; older releases use the untyped
        // getParcelableExtra with a safe cast, so an extra of another type gives null instead of
        // throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            themeApplyDto = ApplyThemeIntents.getApplyThemeDto(intent)
        } else {
            themeApplyDto = intent
                .getParcelableExtra<Parcelable>("KEY_INTENT_THEME_APPLY_DTO") as? AppliedTheme
        }

        iconCallAdapter = IconCallAdapter()
        binding.recyclerIconCall.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerIconCall.adapter = iconCallAdapter
        binding.recyclerIconCall.setHasFixedSize(true)

        binding.imgDone.setImageResource(R.drawable.icon_done)
        ShimmerUtil.hide(binding.tvApply)
        ShimmerUtil.hide(binding.imgRingtone)
        binding.imgChooseImage.setImageResource(R.drawable.ic_image)
        ShimmerUtil.show(binding.imvCamera)
        ShimmerUtil.show(binding.recyclerIconCall)

        // Kept in fields so onDestroy can cancel both animations.
        allowIconAnimator = AppUtils.createBounceAnimation(binding.iconAllow)
        denyIconAnimator = AppUtils.createDelayedBounceAnimation(binding.iconDeny)

        allowIconAnimator?.start()
        denyIconAnimator?.start()

        themeApplyDto?.let { themeData ->
            Glide.with(this).load(themeData.pathIconCallDecline)
                .placeholder(R.drawable.icon_call_demo_decline).into(binding.iconDeny)
            Glide.with(this).load(themeData.pathIconCallAccept)
                .placeholder(R.drawable.icon_call_demo_accpet).into(binding.iconAllow)

            // A video theme passes pathTheme even when it is null, and playVideo handles that
            // case; an image theme with a null path leaves the background view untouched.
            if (themeData.isTypeVideo) {
                playVideo(themeData.pathTheme)
            } else {
                themeData.pathTheme?.let { background ->
                    showImageBackground(background)
                }
            }
            themeData.pathThemeAvatar?.let { avatar ->
                Glide.with(this).load(avatar)
                    .placeholder(R.drawable.avatar_default).into(binding.imgAvatar)
            }
        }

        viewModel.ioScope.launch { LoadAllIconsCoroutine(viewModel)() }
    }

    override fun observeViewModel() {
        viewModel.iconCallsLiveData.observe(this) { assets ->
            when (assets.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the list as it was; otherwise the whole list
                    // is replaced and fully rebound. Errors are only logged, and every other
                    // status is ignored.
                    assets.data?.let { icons ->
                        iconCallAdapter.items.clear()
                        iconCallAdapter.items.addAll(icons)
                        iconCallAdapter.notifyDataSetChanged()
                    }
                }

                Resource.Status.ERROR -> Log.d("!!!!!", "ERROR:ERROR ")
                else -> {}
            }
        }
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener(BackOrPolicyClickListener(this, 0))
        binding.imgDone.setOnClickListener(DoneClickListener(this))

      // Writing the paths into themeApplyDto lets the done listener save the icon pair that was
      // chosen last, not the one from the intent.
      iconCallAdapter.onCallClick =  { iconCall ->
            Glide.with(this).load(iconCall.pathIconCallDecline)
                .placeholder(R.drawable.icon_call_demo_decline).into(binding.iconDeny)
            Glide.with(this).load(iconCall.pathIconCallAccept)
                .placeholder(R.drawable.icon_call_demo_accpet).into(binding.iconAllow)

            themeApplyDto?.pathIconCallDecline = iconCall.pathIconCallDecline
            themeApplyDto?.pathIconCallAccept = iconCall.pathIconCallAccept
        }

        binding.tvAction.setOnClickListener(PickAvatarClickListener(this))
        binding.imgChooseImage.setOnClickListener(PickBackgroundClickListener(this))
    }


    /**
     * The player view is shown and the image hidden before the null check, so a null URL leaves an
     * empty player view with no loader.
     */
    fun playVideo(videoUrl: String?) {
        ShimmerUtil.show(binding.playerView)
        ShimmerUtil.hide(binding.imgBackground)

        if (videoUrl == null) return

        videoPlayer?.stop()

        LoaderDialog.showLoader()

        // Hosts.url turns the stored path into the address that is loaded.
        val uri = Uri.parse(Hosts.url(videoUrl))
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // stop and clearMediaItems drop any earlier item, so the player holds only the new one;
        // playWhenReady starts playback as soon as it is prepared.
        videoPlayer?.let { ex ->
            ex.stop()
            ex.clearMediaItems()
            ex.setMediaItem(mediaItem)
            ex.prepare()
            // repeat the current item
            ex.repeatMode = Player.REPEAT_MODE_ONE
            ex.playWhenReady = true
            ex.addListener(DeepEditPlayerListener(this))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        stopMedia()
        // The video player is only paused on pause and stop; it is released when the screen goes.
        videoPlayer?.release()
        // Listeners are removed before cancel, so the cancel and end callbacks of these animations
        // do not run on a destroyed screen.
        allowIconAnimator?.removeAllListeners()
        allowIconAnimator?.cancel()
        denyIconAnimator?.removeAllListeners()
        denyIconAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        stopMedia()
    }

    override fun onStop() {
        super.onStop()
        stopMedia()
    }

    /**
     * Mirrors the visibility switch in playVideo, so only one background view shows at a time.
     */
    fun showImageBackground(imageUrl: String) {
        ShimmerUtil.hide(binding.playerView)
        ShimmerUtil.show(binding.imgBackground)
        Glide.with(this).load(Hosts.url(imageUrl)).placeholder(R.drawable.bgr_samsung).into(binding.imgBackground)
    }

    private fun stopMedia() {
        binding.playerView.onPause()
        // The ExoPlayer is paused but kept, while the MediaPlayer is released; after the first
        // pause it is gone for the rest of this activity.
        videoPlayer?.pause()

        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }
}

/*
 * Shows three pickers for building a theme: a horizontal avatar row, a horizontal call-icon row
 * and a two-column paged grid of backgrounds, all fed by a DIYViewModel scoped to the host
 * activity and so shared with it. initViews starts the asset loads and wires the RecyclerViews,
 * observeData pushes LiveData results into the plain adapters and collects pagingFlow into the
 * paging adapter, and setupListeners routes clicks to an ad, the image picker or
 * CreateThemeActivity. Picking a custom image records a pendingAction code, so that
 * onActivityResult knows, on a UCrop result, whether to reload avatars or refresh backgrounds.
 * onResume shows a no-network dialog when offline, and otherwise retries a failed background load
 * and reloads data.
 */
package app.theme.diy

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.fragement.diy.DIYViewModel
import com.yalantis.ucrop.UCrop
import adloader.NativeAdLoader
import ads.AdHolder
import ads.RemoteAdConfig
import app.anim.SeeMoreAvatarsClickListener
import app.base2.SeeMoreCallIconsClickListener
import app.base2.PickImageClickListener
import app.base.BaseFragment
import app.databinding.AvatarPickerBaseBinding
import app.dialog.NoNetworkDialog
import app.settings.AppUtils
import app.state.Resource
import app.theme.NativeAdLoadCallback
import download.model.isNetworkAvailable
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import timber.log.Timber
import ui.adapters.AvatarAdapter
import ui.adapters.IconCallAdapter
import ui.adapters.PhotoAdapter
import util.ShimmerUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The adapters are lateinit, so observeData and setupListeners throw
 * UninitializedPropertyAccessException if they run before initViews has assigned them.
 */
class DIYFragment : BaseFragment<AvatarPickerBaseBinding>() {

    /* ---------------- adapters ---------------- */

    private lateinit var avatarAdapter: AvatarAdapter
    private lateinit var iconCallAdapter: IconCallAdapter
    /**
     * A paging adapter: it receives PagingData from pagingFlow, reports load states to the shimmer
     * logic, and exposes callbacks for photo taps, the add tile and in-list ad slots.
     */
    private lateinit var backgroundPagingAdapter: PhotoAdapter

    /* ---------------- state ---------------- */

    private val viewModel: DIYViewModel by activityViewModels()

    /**
     * onActivityResult treats 1 as "refresh backgrounds" and 2 as "reload avatars", and any other
     * value does nothing; the value is public and is never reset here, so it holds until it is set
     * again.
     */
    var pendingAction: Int = 0
    /**
     * Nullable so that onResume can rebuild the dialog if it is missing.
     */
    private var noNetworkDialog: NoNetworkDialog? = null

    /* ---------------- layout ---------------- */

    override fun getLayoutId(): Int {
        return R.layout.fragment_diy
    }

    /* ---------------- init ---------------- */

    override fun initViews() {

        /* network dialog */
        noNetworkDialog = NoNetworkDialog(requireContext()) {}

        // Starts the background paging load; results reach the grid later through pagingFlow,
        // which observeData collects.
        viewModel.refreshPagingWallpaper(requireContext())

        // Both loads run in the ViewModel's scope as separate coroutines, so they outlive this
        // view and may finish in either order; results arrive through the avatarPaths and
        // iconCalls LiveData.
        viewModel.viewModelScope.launch {
            viewModel.loadAvatarAssets()
        }

        viewModel.viewModelScope.launch {
            viewModel.loadIconCallAssets()
        }

        /* avatar adapter */
        avatarAdapter = AvatarAdapter()

        /* call icon adapter */
        iconCallAdapter = IconCallAdapter()

        /* background paging adapter */
        backgroundPagingAdapter = PhotoAdapter()

        /* recycler views */
        binding.avatarList.apply {
            // Horizontal single-row scrolling for avatars; the call-icon row below uses the same
            // layout.
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = avatarAdapter
            setHasFixedSize(true)
        }

        binding.callIconList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = iconCallAdapter
            setHasFixedSize(true)
        }

        binding.backgroundList.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            adapter = backgroundPagingAdapter
            setHasFixedSize(true)
        }
    }

    /* ---------------- observers ---------------- */

    override fun observeData() {

        /* avatar list */
        viewModel.avatarPaths.observe(this) { result ->

            when (result.status) {

                Resource.Status.SUCCESS -> {
                    val list = result.data

                    // The whole list is replaced and every row is redrawn; a SUCCESS with null
                    // data leaves the previous items on screen.
                    list?.let {
                        avatarAdapter.items.clear()
                        avatarAdapter.items.addAll(it)
                        avatarAdapter.notifyDataSetChanged()
                    }
                }

                Resource.Status.ERROR -> {
                    // Errors are only logged, and the row keeps whatever it showed before.
                    Log.d("!!!!!", "ERROR:ERROR ")
                }

                else -> {}
            }
        }

        /* call icon list */
        viewModel.iconCalls.observe(this) { result ->

            when (result.status) {

                // Same replace-all update as the avatar row, using the icon-call results.
                Resource.Status.SUCCESS -> {
                    result.data?.let {
                        iconCallAdapter.items.clear()
                        iconCallAdapter.items.addAll(it)
                        iconCallAdapter.notifyDataSetChanged()
                    }
                }

                Resource.Status.ERROR -> {
                    Log.d("!!!!!", "ERROR:ERROR ")
                }

                else -> {}
            }
        }

        /* background paging loading state */
        backgroundPagingAdapter.addLoadStateListener { loadState ->

            Timber.d("backgroundPagingAdapter->loadState: $loadState")

            val refresh = loadState.refresh

            // A refresh in state NotLoading with nothing loaded yet hides the shimmer.
            if (refresh is LoadState.NotLoading) {
                // The else branch below also hides the shimmer whenever refresh is NotLoading, so
                // this check only repeats it for an empty result.
                if (backgroundPagingAdapter.itemCount == 0) {
                    ShimmerUtil.hide(binding.progressBar)
                }
            }

            // When neither the refresh nor the source refresh is NotLoading, the shimmer shows unless
            // either is Error; in that case it hides and the next onResume retries.
            if (refresh !is LoadState.NotLoading && loadState.source.refresh !is LoadState.NotLoading) {
                // Worked cases: refresh=Loading with source.refresh=Loading shows the shimmer;
                // refresh=Error hides it and flags needsReload; refresh=NotLoading skips this
                // block and hides it in the else.
                if (refresh !is LoadState.Error && loadState.source.refresh !is LoadState.Error) {
                    ShimmerUtil.show(binding.progressBar)
                } else {
                    ShimmerUtil.hide(binding.progressBar)
                    // Read and cleared by onResume, which calls retry on the adapter.
                    needsReload = true
                }
            } else {
                ShimmerUtil.hide(binding.progressBar)
            }
        }

        /* paging data */

        lifecycleScope.launch {
            // The catch only logs; after an upstream exception the flow completes, so no further
            // PagingData reaches the grid from this collector.
            viewModel.pagingFlow
                .catch { Timber.d("catch: $it") }
                .collect { pagingData ->
                    backgroundPagingAdapter.submitData(pagingData)
                }
        }
    }

    /* ---------------- listeners ---------------- */

    override fun setupListeners() {

        /* background click */
        backgroundPagingAdapter.onPhotoClick = { item ->

            NativeAdLoader.getInstance().showAd(
                requireActivity(),
                AdHolder.fullScreenAd,
                PhotoAdCallback(this, item)
            )
        }

        /* pick own background */
        backgroundPagingAdapter.onAddClick = {
            pendingAction = 1
            openImagePicker()
        }

        /* native ad in list */
        backgroundPagingAdapter.onAdsBound = { adContainer, shimmer, position ->

            if (requireActivity().isNetworkAvailable() &&
                RemoteAdConfig.isNativeHomeEnabled()
            ) {

                // A native ad is requested into the slot only when the device is online and the
                // remote flag enables it; otherwise the slot's shimmer is hidden and the slot
                // stays empty.
                NativeAdLoader.getInstance().loadNativeAd(
                    requireActivity(),
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.native_ads_item_list,
                    adContainer,
                    shimmer,
                    NativeAdLoadCallback(shimmer)
                )

            } else {

                ShimmerUtil.hide(shimmer)
            }
        }

        /* avatar click */
        avatarAdapter.onAvatarClick = { path ->

            val intent = Intent(context, CreateThemeActivity::class.java)

            intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_AVATAR")
            intent.putExtra("KEY_INTENT_PATH_AVATAR", path)

            startActivity(intent)
        }

        /* icon call click */
        iconCallAdapter.onCallClick = { item ->

            val intent = Intent(context, CreateThemeActivity::class.java)

            intent.putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_ICON_CALL")
            intent.putExtra("KEY_INTENT_PATH_ICON_CALL", item)

            startActivity(intent)
        }

        /* buttons */
        binding.icon.setOnClickListener(
            PickImageClickListener(this, 1)
        )

        // The integer given to each listener differs per button and is interpreted inside those
        // listener classes.
        binding.seeMoreCallIcon.setOnClickListener(
            SeeMoreCallIconsClickListener(this, 1)
        )

        binding.seeMoreAvatar.setOnClickListener(
            SeeMoreAvatarsClickListener(this, 2)
        )

        binding.seeMoreBackground.setOnClickListener(
            SeeMoreBackgroundsClickListener(this)
        )
    }

    /* ---------------- image picker ---------------- */

    fun openImagePicker() {

        // With permission, the gallery opens through imagePickerLauncher, whose result goes to
        // ImagePickerResultCallback rather than to onActivityResult.
        if (AppUtils.hasStoragePermission(requireContext())) {

            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )

            intent.type = "image/*"

            imagePickerLauncher.launch(intent)

        } else {

            try {
                // When a rationale is due, the user is sent to the app settings through the same
                // launcher instead of being asked again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    context?.let {
                        AppUtils.openAppSettings(it, it.packageName, imagePickerLauncher)
                    }

                } else {

                    // On API 33 and above the request asks for READ_MEDIA_IMAGES, and on earlier
                    // versions for WRITE_EXTERNAL_STORAGE.
                    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    activity?.let {
                        // The request is made on the activity, so its result is delivered to the
                        // activity's permission callback with request code 112, not to this
                        // fragment.
                        ActivityCompat.requestPermissions(it, permissions, 112)
                    }
                }

            } catch (e: Exception) {

                // Any exception thrown while checking or requesting only shows a short toast
                // pointing the user to settings.
                Toast.makeText(
                    context,
                    getString(R.string.go_to_setting),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /* ---------------- activity result ---------------- */

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        when (resultCode) {

            RESULT_OK -> {

                // With RESULT_OK, only crop results are handled; other request codes return
                // without action.
                if (requestCode != UCrop.REQUEST_CROP) return

                // The cropped image's URI comes from the UCrop extras; if it is missing, handling
                // stops.
                val uri = data!!.getParcelableExtra<Uri>(
                    UCrop.EXTRA_OUTPUT_URI
                ) ?: return

                // The path is only checked for non-null and is not passed on; the avatar branch
                // reloads all avatar assets.
                if (pendingAction == 2) {

                    uri.path?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.loadAvatarAssets()
                        }
                    }

                } else if (pendingAction == 1) {
                    // refresh drops the loaded pages and reloads the grid from the first page.
                    backgroundPagingAdapter.refresh()
                }
            }

            // UCrop errors are handled whatever the request code, with the error logged and a
            // toast shown.
            UCrop.RESULT_ERROR -> {

                // getSerializableExtra with one argument is deprecated from API 33, hence the
                // suppression.
                @Suppress("DEPRECATION")
                val error = data!!.getSerializableExtra(
                    UCrop.EXTRA_ERROR
                ) as Throwable?
                Timber.e(error)
                Toast.makeText(context, getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Set by the load-state listener when a background refresh fails, and consumed on the next
     * online onResume.
     */
    var needsReload = false

    /* ---------------- resume ---------------- */

    override fun onResume() {
        super.onResume()

        Timber.d("onResume: ${requireActivity().isNetworkAvailable()}")

        // initViews normally creates the dialog; this covers a resume in which it is still null.
        if (noNetworkDialog == null) {

            noNetworkDialog = NoNetworkDialog(requireContext()) {}
        }

        if (!requireActivity().isNetworkAvailable()) {

            // The dialog is shown only if not already visible, so repeated resumes while offline
            // do not stack dialogs.
            noNetworkDialog?.let { dialog ->

                if (!dialog.isShowing) {
                    dialog.show()
                }
            }

        } else {

            if (needsReload) {
                // Cleared before retry() so a flagged reload runs only once.
                needsReload = false
                // retry re-runs only the failed page loads and does not restart the whole list.
                backgroundPagingAdapter.retry()
            }

            // On every resume while online, the avatars are reloaded and the wallpaper paging is
            // refreshed, so changes made elsewhere, such as a newly cropped image, appear in the
            // lists.
            viewModel.viewModelScope.launch {
                viewModel.loadAvatarAssets()
            }

            viewModel.refreshPagingWallpaper(requireContext())
        }
    }

    /* ---------------- image picker launcher ---------------- */

    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImagePickerResultCallback(this)
        )
}

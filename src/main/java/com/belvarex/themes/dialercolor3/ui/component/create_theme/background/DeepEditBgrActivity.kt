/*
 * Lets the user choose a theme background from two lists: images stored on the device and pages of
 * backgrounds from the view model's paging source. Both adapters are created in initViews, so
 * observerData and initData need it to run first. The click handlers of both lists write
 * selectedPath, and each clears the other list's highlight. Images come back from cropping in
 * onActivityResult, where the cropped image is placed first and selected.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme.background

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.BackgroundPhotoAdapter
import app.background.UserBackgroundAdapter
import callback.BackgroundPickResultCallback
import com.belvarex.themes.dialercolor3.R
import com.yalantis.ucrop.UCrop
import contract.StartActivityForResultContract
import app.databinding.AbstractBackgroundBinding
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.background.ui.ApplyBackgroundClickListener
import app.context.BackgroundPagingSourceFactory
import app.background.ui.BaseHiltActivity
import app.background.ui.CloseClickListener
import app.background.ui.EditToggleClickListener
import app.context.LoadBackgroundsCoroutine
import app.background.ui.PickImageClickListener
import timber.log.Timber
import util.ShimmerUtil

@SuppressLint("NotifyDataSetChanged")
class DeepEditBgrActivity : BaseHiltActivity<AbstractBackgroundBinding>() {
    lateinit var userBackgroundAdapter: UserBackgroundAdapter
    private lateinit var apiBackgroundPagingAdapter: BackgroundPhotoAdapter
    @JvmField
    var isReady = false

    override fun getLayoutId() = R.layout.deep_edit_background_activity

    private val viewModel by viewModels<DeepEditBackgroundViewModel>()

    /**
     * After the observer runs, this is the same list object the LiveData posted, so adding to it
     * also changes that list.
     */
    private var userBackgroundPaths = ArrayList<String>()
    @JvmField
    var selectedPath: String = ""
    @JvmField
    var selectedType: String = ""

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity starts.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResultContract(), BackgroundPickResultCallback(this))

    override fun initViews() {
        userBackgroundAdapter = UserBackgroundAdapter()
        apiBackgroundPagingAdapter = BackgroundPhotoAdapter()

        binding.recyclerBackgroundApi.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerBackgroundApi.adapter = userBackgroundAdapter

        binding.recyclerBackgroundUser.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerBackgroundUser.adapter = apiBackgroundPagingAdapter


        // Loads the device backgrounds in the view model's ioScope.
        viewModel.ioScope.launch(block = LoadBackgroundsCoroutine(viewModel, this))
    }

    override fun observerData() {
        viewModel.userBackgrounds.observe(this) { backgrounds ->
            userBackgroundPaths = backgrounds
            userBackgroundAdapter.clearAndAddAll(backgrounds)
        }

        apiBackgroundPagingAdapter.addLoadStateListener { loadState ->
            Timber.d("loadState: $loadState")
            val isListEmpty = loadState.refresh is LoadState.NotLoading && apiBackgroundPagingAdapter.itemCount < 1
            // The shimmer is hidden once a refresh is NotLoading or the source's refresh has
            // failed, and shown while loading.
            if (loadState.refresh is LoadState.NotLoading || loadState.source.refresh is LoadState.Error) {
                ShimmerUtil.hide(binding.progressBar)
            } else {
                ShimmerUtil.show(binding.progressBar)
            }
        }

        // Collecting the pager suspends while the flow runs, so it gets its own coroutine tied to
        // the activity lifecycle.
        lifecycleScope.launch {
            lifecycleScope.launch {
                loadServerBackgrounds()
            }
        }
    }

    override fun initData() {
        binding.cardBackground.setOnClickListener(PickImageClickListener(this))

        // Choosing a device image drops the paging list's highlight. The old position is saved
        // first so that row can be redrawn. selectedType is left unchanged.
        userBackgroundAdapter.onSelect = {
            selectedPath = it
            apiBackgroundPagingAdapter.previousPosition =
                apiBackgroundPagingAdapter.selectedPosition
            apiBackgroundPagingAdapter.selectedPosition = RecyclerView.NO_POSITION
            apiBackgroundPagingAdapter.notifyItemChanged(RecyclerView.NO_POSITION)
            apiBackgroundPagingAdapter.notifyItemChanged(apiBackgroundPagingAdapter.previousPosition)
        }
        // Deletes the file behind the removed URI, ignoring any failure, and then reloads the
        // device list.
        userBackgroundAdapter.onRemove = {
            val path = Uri.parse(it).path
            val imageFile = if (path != null) File(path) else null
            try {
                if (imageFile!!.exists()) imageFile.delete()
            } catch (e: Exception) {
            }
            viewModel.ioScope.launch(block = LoadBackgroundsCoroutine(viewModel, this))
        }

        binding.tvTitle.setOnClickListener(EditToggleClickListener(this))
        binding.imgDone.setOnClickListener(ApplyBackgroundClickListener(this))
        binding.imgBack.setOnClickListener(CloseClickListener(this))

        // Choosing an online background clears the device list's highlight and stores the photo's
        // type and path.
        apiBackgroundPagingAdapter.onPhotoClick = {
            userBackgroundAdapter.selectedPosition = RecyclerView.NO_POSITION
            userBackgroundAdapter.notifyDataSetChanged()
            selectedType = it.type
            selectedPath = it.path
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful crop is used. A RESULT_ERROR for any request code shows a toast, and
        // all other results are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // If the result has no output URI, nothing changes.
            val croppedFileUri: Uri =
                intent!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI) ?: return
            // The new image goes to index 0, so selecting position 0 highlights it.
            userBackgroundPaths.add(0, croppedFileUri.toString())
            userBackgroundAdapter.clearAndAddAll(userBackgroundPaths)
            userBackgroundAdapter.selectedPosition = 0
            userBackgroundAdapter.notifyDataSetChanged()
            selectedPath = croppedFileUri.toString()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError: Throwable? = intent!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
            Timber.e(cropError)
            Toast.makeText(this, R.string.error_try_again, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pages hold 10 items each, use placeholders and start at key 1. cachedIn keeps loaded pages
     * in the view model's scope. catch logs an error and ends the flow.
     */
    private suspend fun loadServerBackgrounds() {
        Pager(
            PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
            ),
            1,
            BackgroundPagingSourceFactory(viewModel)
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .catch { Timber.d("catch: $it") }
            .collect {
                apiBackgroundPagingAdapter.submitData(it)
            }

    }

}

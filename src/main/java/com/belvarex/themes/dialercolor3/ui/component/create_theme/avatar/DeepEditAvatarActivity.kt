/*
 * Lets the user choose an avatar from their own cropped images, shown in a horizontal row, or from
 * a bundled set, shown in a four-column grid. Both lists load on the view model's ioScope and
 * reach the screen through observed LiveData, which refills the adapters. Choosing in one list
 * clears the other list's highlight and stores the path in selectedAvatarPath. A successful crop
 * result is added to the front of the user list and selected.
 */
package com.belvarex.themes.dialercolor3.ui.component.create_theme.avatar

import android.net.Uri
import android.widget.Toast
import timber.log.Timber
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAvatarBinding
import activity.DoneClickListener
import com.belvarex.themes.dialercolor3.R
import com.yalantis.ucrop.UCrop
import contract.StartActivityForResultContract
import app.state.Resource
import kotlinx.coroutines.launch
import androidx.core.net.toFile
import callback.AvatarPickResultCallback
import ui.choose.InjectableActivity
import activity.CloseClickListener
import activity.LoadAssetAvatarsCoroutine
import activity.PickImageClickListener
import activity.RefreshUserAvatarsCoroutine
import activity.EditModeClickListener
import avatar.UserAvatarAdapter
import avatar.AssetAvatarAdapter

class DeepEditAvatarActivity : InjectableActivity<AbstractAvatarBinding>() {

    private val viewModel by viewModels<DeepEditAvatarModel>()

    lateinit var userAvatarAdapter: UserAvatarAdapter
    private lateinit var assetAvatarAdapter: AssetAvatarAdapter

    var isCropping = false


    /**
     * Screen-side list of user avatar paths; crop results are inserted here before the adapter is
     * refilled from it.
     */
    private var userAvatars = ArrayList<String>()

    /**
     * Path of the latest choice from either list, or of a crop result; stays empty until one is
     * made.
     */
    var selectedAvatarPath: String = ""

    companion object {
        /**
         * Index at which a new crop result is inserted and then highlighted.
         */
        private const val initialPosition = 0
    }

    val pickImageLauncher = registerForActivityResult(StartActivityForResultContract(),
        AvatarPickResultCallback(this, 2))

    override fun getLayoutId(): Int =
        R.layout.choose_avatar


    override fun setupViews() {
        // The adapters are lateinit, so they must be created here before observeViewModel or
        // setupListeners read them, or access throws.
        userAvatarAdapter = UserAvatarAdapter()
        assetAvatarAdapter = AssetAvatarAdapter()

        binding.recyclerAvatarMine.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerAvatarMine.adapter = userAvatarAdapter

        binding.recyclerAvatarOur.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(
                this,
                4,
                androidx.recyclerview.widget.GridLayoutManager.VERTICAL,
                false
            )
        binding.recyclerAvatarOur.adapter = assetAvatarAdapter

        // Both loads run off the main thread; their results come back through loadState and
        // userAvatarsLiveData, observed below.
        viewModel.ioScope.launch(block = LoadAssetAvatarsCoroutine(viewModel))


        viewModel.ioScope.launch(block = RefreshUserAvatarsCoroutine(viewModel, this@DeepEditAvatarActivity))

    }

    override fun observeViewModel() {
        viewModel.userAvatarsLiveData.observe(this) {
            // Holds the posted list itself, not a copy, so a later insert from a crop result also
            // changes that list.
            userAvatars = it
            userAvatarAdapter.items.apply {
                clear()
                addAll(it)
            }
            userAvatarAdapter.notifyDataSetChanged()
        }

        viewModel.loadState.observe(this) { state ->
            when (state) {
                    // Only SUCCESS copies assetAvatars into the grid; any other state leaves the
                    // grid as it was.
                    Resource.Status.SUCCESS -> {
                    assetAvatarAdapter.items.apply {
                        clear()
                        addAll(viewModel.assetAvatars)
                    }
                    assetAvatarAdapter.notifyDataSetChanged()
                }

                    else -> {

                }
            }
        }

    }

    override fun setupListeners() {

        binding.imgPickAvatar.setOnClickListener(PickImageClickListener(this@DeepEditAvatarActivity))
        // The two lists act as one choice: picking in either sets selectedAvatarPath and clears
        // the other adapter's highlight, and removing a user avatar deletes its file before
        // reloading the user list.
        userAvatarAdapter.onAvatarSelected={ path ->
            selectedAvatarPath=path
            assetAvatarAdapter.selectedPosition = -1
            assetAvatarAdapter.notifyDataSetChanged()
        }

        // A bundled avatar picked
        assetAvatarAdapter.onAvatarSelected={ path ->
            selectedAvatarPath = path
            userAvatarAdapter.selectedPosition = RecyclerView.NO_POSITION
            userAvatarAdapter.notifyDataSetChanged()
        }

        // A user avatar removed
        userAvatarAdapter.onAvatarRemoved={ path ->
            val file = Uri.parse(path).toFile()
            if (file.exists()) file.delete()
            // Reload list
            viewModel.ioScope.launch(block = RefreshUserAvatarsCoroutine(viewModel,this@DeepEditAvatarActivity))
        }


        binding.tvEdit.setOnClickListener(EditModeClickListener(this@DeepEditAvatarActivity))
        binding.imgDone.setOnClickListener(DoneClickListener(this@DeepEditAvatarActivity, 1))
        binding.imgBack.setOnClickListener(CloseClickListener(this@DeepEditAvatarActivity, 0))
    }





    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, with user avatars [a, b], a crop result c gives [c, a, b], highlights
        // position 0 and sets selectedAvatarPath to c.
        if (resultCode== RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Without an output URI, nothing changes.
            val resultUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return
            userAvatars.add(initialPosition, resultUri.toString())
            userAvatarAdapter.items.apply {
                clear()
                addAll(userAvatars)
            }

            userAvatarAdapter.notifyDataSetChanged()
            userAvatarAdapter.selectedPosition = initialPosition
            userAvatarAdapter.notifyDataSetChanged()
            selectedAvatarPath = resultUri.toString()

        }  else if (resultCode== UCrop.RESULT_ERROR) {
            // The crop error is logged and a short retry message is shown; the lists stay
            // unchanged.
            val cropError = data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
            Timber.e(cropError)
            Toast.makeText(this, R.string.error_try_again, Toast.LENGTH_SHORT).show()
        }
    }



}

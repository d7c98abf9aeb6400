/*
 * Shows the edge-lighting colour lists in a two-column grid with an on/off switch and, when
 * allowed, a small native ad. initViews builds the adapter and loads its lists, then wires the tap
 * listener: the add tile opens DordaVoActivity through editLauncher, whose RESULT_OK reloads the
 * lists, and any other tile becomes the selection saved to preferences. The switch state comes
 * from ON_OFF_EDGE_LIGHTING, and the ad is requested only when the remote native_border flag is on
 * and a network is available; every other path empties the ad container.
 */
package dordavo

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.RemoteAdConfig

import adcallback.AdCallback

import app.base.BaseFragment

import com.google.android.gms.ads.LoadAdError
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity

import app.databinding.SwitchListBaseBinding

import listeners.EdgeToggleListener

import adloader.NativeAdLoader

import download.model.isNetworkAvailable

import app.settings.AppUtils

class DordaVoFragment : BaseFragment<SwitchListBaseBinding>() {
    lateinit var edgeAdapter: EdgeColorAdapter

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; reloading rebuilds every list, including the add tile at
     * index 0.
     */
    val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ if (it.resultCode == Activity.RESULT_OK) edgeAdapter.loadColorLists() }
    override fun getLayoutId(): Int {
       return R.layout.fragment_edge
    }

    override fun initViews() {
        edgeAdapter = EdgeColorAdapter(requireContext())
        edgeAdapter.loadColorLists()

        edgeAdapter.listener = object : OnColorSelectedListener {
            override fun onColorSelected(position: Int) {
                // The adapter always inserts the add tile at index 0, so that tap opens the editor
                // instead of becoming a selection.
                if (position == ADD_TILE_POSITION) {
                    editLauncher.launch(Intent(requireContext(),DordaVoActivity::class.java))
                } else {
                    edgeAdapter.selectedPosition = position
                    // A full rebind moves the check icon from the old selected item to the new
                    // one.
                    edgeAdapter.notifyDataSetChanged()
                    val prefs = AppUtils.preferences
                    // The saved index counts the add tile, so stored list 0 is saved as 1; the
                    // adapter reads it back as selectedPosition when it is constructed.
                    prefs.saveColorList(edgeAdapter.colorLists[position])
                    prefs.writeInt(position,"POSITION_COLOR_EDGE")
                }
            }
        }
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.itemList.adapter = edgeAdapter


        // prefs!! throws if the preferences object was never set up.
        val checked  = AppUtils.preferences.prefs!!
            .getBoolean("ON_OFF_EDGE_LIGHTING", false)
        binding.toggleSwitch.isChecked = checked
        // When lighting is off the grid is dimmed to half opacity but still accepts taps.
        binding.itemList.alpha = if (checked) 1f else 0.5f
        edgeAdapter.edgeEnabled = checked
        binding.toggleSwitch.setOnClickListener(EdgeToggleListener(this, 1))

        activity?.let {
            // Any exception while reading remote config counts as false, so no ad is requested.
            val isRemoteNativeBorder = try {
                RemoteAdConfig.initialized && RemoteAdConfig.remoteConfig
                    .getBoolean("native_border")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isRemoteNativeBorder && it.isNetworkAvailable()) {
                val loader = NativeAdLoader.getInstance()
                loader.loadNativeAd(
                    it,
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.native_small_cta_bottom,
                    binding.container,
                    binding.switchRow.adUnitContent,
                    object : AdCallback() {
                        // Clearing the container on a failed load leaves no empty ad slot.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            binding.container.removeAllViews()
                        }
                    }
                )
            }else{
                binding.container.removeAllViews()
            }
        }?: binding.container.removeAllViews()
    }
    companion object {
        /**
         * Must stay equal to the index where EdgeColorAdapter.loadColorLists inserts the add tile.
         */
        const val ADD_TILE_POSITION = 0
    }
}

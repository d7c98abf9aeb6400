/*
 * Lists the used themes in a two-column grid, fed by a paging flow from a view model shared with
 * the activity. Load state drives a loading shimmer and an empty view. Tapping apply saves the
 * theme to preferences and asks the view model to re-read the applied id. The view model also
 * re-reads it on every resume.
 */
package theme

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.AbstractUsedBinding
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.ui.component.fragement.used.UsedViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber
import util.ShimmerUtil

class UsedFragment : BaseFragment<AbstractUsedBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    // Shared with the host activity
    private val viewModel: UsedViewModel by activityViewModels()
    private val adapter: ThemeListAdapter = ThemeListAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_used
    }


    override fun onResume() {
        super.onResume()
        viewModel.fetchCurrentApplyId()
    }

    override fun setupRecyclerView() {

        adapter.addLoadStateListener { loadState ->
            Timber.d("loadState: $loadState")
            var isLoading = loadState.refresh is LoadState.Loading
            // The list counts as empty only after a refresh has finished with zero rows, so the
            // empty view does not flash while the first page loads.
            var isEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

            // A failed source refresh keeps the loading shimmer showing instead of an error, and
            // scrolls the list back to the top.
            if (isLoading || loadState.source.refresh is LoadState.Error) {
                ShimmerUtil.show(binding.progressBar)
                binding.recyclerViewUsed.scrollToPosition(0)
            } else {
                ShimmerUtil.hide(binding.progressBar)
            }

            if (isEmpty) {
                ShimmerUtil.show(binding.viewEmpty)
            } else {
                ShimmerUtil.hide(binding.viewEmpty)
            }


        }
        // PREVENT_WHEN_EMPTY holds back the restored scroll position until the adapter has rows.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerViewUsed.adapter = adapter
        binding.recyclerViewUsed.layoutManager = GridLayoutManager(
            requireActivity(), 2, RecyclerView.VERTICAL, false
        )
    }


    override fun observerData() {
        lifecycleScope.launch {
            Timber.d("getAllThemeUsed: observerData");
            // Flow errors are only logged; collection then ends and the list stops updating.
            viewModel.usedThemes.catch {
                Timber.d("getAllThemeUsed: catch: $it");
            }.collect { it ->
                Timber.d("getAllThemeUsed: submitData: $it")
                adapter.submitData(it)
            }
        }
    }

    override fun setupApplyClick() {
        adapter.onApplyClick = { item ->
            AppUtils.preferences.saveThemeApplied(item.themeApplyDTO)
            viewModel.fetchCurrentApplyId()

        }
    }
}

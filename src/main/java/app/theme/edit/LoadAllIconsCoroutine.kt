/*
 * Runs a repository background block on the IO dispatcher, then collects the icon-call table's
 * flow into the view model's LiveData.
 */
package app.theme.edit

import app.flow.collectAsStateLiveData
import app.repository.RepositoryBackgroundBlock
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LoadAllIconsCoroutine(private val viewModel: DeepEditViewModel) {
        suspend operator fun invoke() {
                val repository = viewModel.mainRepository
                // runBlocking holds the calling thread until the block finishes, even inside this
                // suspend function, so the block is done before the icon query starts.
                runBlocking(Dispatchers.IO, RepositoryBackgroundBlock(repository, null))
                val iconsFlow = repository.database.iconCallDao().getAllIconCalls()
                iconsFlow.collectAsStateLiveData(viewModel.iconCallsLiveData)
        }
        
}

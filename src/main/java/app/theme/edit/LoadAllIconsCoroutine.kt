package app.theme.edit

import app.flow.collectAsStateLiveData
import app.repository.RepositoryBackgroundBlock
import com.belvarex.themes.dialercolor3.ui.component.create_theme.DeepEditViewModel
import wl.e_2
import wl.s0_2

class LoadAllIconsCoroutine(private val viewModel: DeepEditViewModel) {
        suspend operator fun invoke() {
                val repository = viewModel.mainRepository
                e_2.d(s0_2.b, RepositoryBackgroundBlock(repository, null))
                // Icons come from the DAO flow, which is passed to collectAsStateLiveData with
                // iconCallsLiveData as the target.
                val iconsFlow = repository.database.iconDao().getAll()
                collectAsStateLiveData(iconsFlow, viewModel.iconCallsLiveData)
        }
        
}

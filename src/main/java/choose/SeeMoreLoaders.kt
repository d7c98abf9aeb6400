package choose

import app.flow.collectAsStateLiveData
import com.belvarex.themes.dialercolor3.ui.component.choose_background.SeeMoreViewModel

/**
 * Keeps iconCalls up to date with icon_call.
 */
suspend fun loadIconCalls(viewModel: SeeMoreViewModel) {
    viewModel.mainRepository.database.iconCallDao().getAllIconCalls().collectAsStateLiveData(viewModel.iconCalls)
}

/**
 * Fills an empty icon_call with the bundled pairs; loadIconCalls then sees them.
 */
suspend fun reloadIconCalls(viewModel: SeeMoreViewModel) {
    viewModel.mainRepository.seedIconCalls()
}
